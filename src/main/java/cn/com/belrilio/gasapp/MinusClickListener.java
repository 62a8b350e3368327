/*
 * Lowers the sheet count of one card row by one, refusing to go below one sheet.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.TextView;

import cn.com.belrilio.model.GoodsItem;

final class MinusClickListener implements View.OnClickListener {


	MinusClickListener(CardListAdapter cardListAdapter,
			int index, TextView textView) {
		this.adapter = cardListAdapter;
		this.index = index;
		this.textView=textView;
	}

	

	private TextView textView;


	private int index;


	@Override
	public final void onClick(View Unusedview) {
		int sheets;
		int m = 0;
		sheets = ((GoodsItem) this.adapter.items.get(this.index)).getCount();
		// The floor is detected from the row's displayed text, not from the stored count, so the
		// label and the GoodsItem count must stay in step; otherwise both are set to the count
		// minus one.
		if (this.textView.getText().equals("1张")) {
			adapter.activity.showWarningDialog("您欲购买的单面额充值卡最少为1张")
					.show();
		} else {
			m = sheets - 1;
			this.textView.setText(String.valueOf(m) + "张");
			((GoodsItem) this.adapter.items.get(this.index)).setCount(m);
		}

	}

	final CardListAdapter adapter;
}
