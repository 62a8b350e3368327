/*
 * Applies a face value picked from the money list to one card row, unless some selected item
 * already has that value.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import cn.com.belrilio.model.GoodsItem;

final class MoneyItemClickListener implements AdapterView.OnItemClickListener {
	public MoneyItemClickListener(Purchase_Prepaid_Card_Activity dialogActivity, Dialog dialog,
			Button button, GoodsItem cardItem) {
		this.activity = dialogActivity;
		this.dialog = dialog;
		this.button = button;
		this.item = cardItem;
	}

	private Dialog dialog;

	private Button button;

	private GoodsItem item;

	 Purchase_Prepaid_Card_Activity activity;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		// Every entry of selectedItems is checked; on a match the dialog closes, a warning shows
		// and nothing changes. For example, picking 100 while any selected item has face value 100
		// is rejected.
		for (int i = 0; i < activity.selectedItems.size(); i++) {
			if (Integer.parseInt(activity.moneyValues[position]) == ((GoodsItem) activity.selectedItems
					.get(i)).getFaceValue()) {
				dialog.dismiss();
				activity.showWarningDialog("您欲购买的充值卡面额已经存在\n请修改后重新购买")
						.show();
				return;
			}
		}

		// Entries of moneyValues must parse as integers, or parseInt throws NumberFormatException.
		button.setText(activity.moneyValues[position] + "元");
		item.setFaceValue(Integer.parseInt(activity.moneyValues[position]));

		dialog.dismiss();
	}

}
