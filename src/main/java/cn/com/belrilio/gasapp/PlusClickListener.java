/*
 * Raises one card row's sheet count by one after checking a running total against the activity's
 * maximum sheet count.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.TextView;

import cn.com.belrilio.model.GoodsItem;

final class PlusClickListener implements View.OnClickListener {
	

	PlusClickListener(CardListAdapter cardListAdapter,
			int index, TextView textView) {
		this.adapter = cardListAdapter;
		this.index = index;
		this.textView=textView;
		
	}

	
	private TextView textView;
	private int index;

	@Override
	public final void onClick(View Unusedview) {
		int i = 0;
		int j = 0;
		int k = 0;
		j = ((GoodsItem) this.adapter.items.get(this.index)).getCount();
		// selectedItems is rebuilt as baseItem followed by extraItems, and the counts of those
		// items are summed into selectedTotal from zero.
		this.adapter.activity.selectedItems.clear();
		this.adapter.activity.selectedItems.add(this.adapter.activity.baseItem);
		this.adapter.activity.selectedItems.addAll(this.adapter.activity.extraItems);
		this.adapter.activity.selectedTotal = 0;
		for (k = 0; k < this.adapter.activity.selectedItems.size(); k++) {
			i = this.adapter.activity.selectedTotal;
			this.adapter.activity.selectedTotal = (i + ((GoodsItem) this.adapter.activity.selectedItems
					.get(k)).getCount());
		}

		// The check runs before the increment: with maxSheetCount 10, a total of 9 still allows
		// one more sheet, while a total of 10 shows the warning and changes nothing.
		if (this.adapter.activity.selectedTotal >= this.adapter.activity.maxSheetCount) {
			adapter.activity.showWarningDialog(
							"您欲购买的单面额充值卡最多为"
									+ this.adapter.activity.maxSheetCount + "张")
					.show();
		} else {
			j = j + 1;
			this.textView.setText(String.valueOf(j) + "张");
			((GoodsItem) this.adapter.items.get(this.index)).setCount(j);
		}

	}

	final CardListAdapter adapter;
}
