/*
 * Sets the face value of one card row from a pick in the money list, rejecting a value that any
 * selected item already carries.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import cn.com.belrilio.model.GoodsItem;

final class MoneyItemClickListenerAlt implements AdapterView.OnItemClickListener {
	public MoneyItemClickListenerAlt(
			Purchase_Prepaid_Card_Activity dialogActivity, Dialog dialog,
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
	public void onItemClick(AdapterView<?> Unusedparent, View Unusedview, int position,
			long Unusedid) {

		// Each selected item's face value is compared with the parsed pick; the first match closes
		// the dialog, shows a warning and returns, leaving the row's button and item unchanged.
		for (int i = 0; i < activity.selectedItems.size(); i++) {
			if (Integer.parseInt(activity.moneyValues[position]) == ((GoodsItem) activity.selectedItems
					.get(i)).getFaceValue()) {
				dialog.dismiss();
				activity.showWarningDialog("您欲购买的充值卡面额已经存在\n请修改后重新购买").show();
				return;
			}
		}
		// Only reached when no selected item matched: the button label and the GoodsItem both take
		// the picked value before the dialog closes.
		button.setText(activity.moneyValues[position] + "元");
		item.setFaceValue(Integer.parseInt(activity.moneyValues[position]));
		dialog.dismiss();
	}

}
