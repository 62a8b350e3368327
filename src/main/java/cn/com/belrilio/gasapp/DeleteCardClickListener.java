/*
 * Removes one card row and rebuilds the activity's selection from the rows that remain.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.model.GoodsItem;
import cn.com.belrilio.util.AppContext;

final class DeleteCardClickListener implements View.OnClickListener {
	final CardListAdapter adapter;

	DeleteCardClickListener(CardListAdapter cardListAdapter,
			int index) {
		this.adapter = cardListAdapter;
		this.index = index;
	}

	private int index;

	@Override
	public final void onClick(View Unusedview) {
		// The removed item goes to pendingItems first; selectedItems is then rebuilt as baseItem
		// followed by the remaining rows and handed to AppContext before the list redraws.
		this.adapter.activity.pendingItems.add((GoodsItem) this.adapter.items
				.get(this.index));
		this.adapter.items.remove(this.index);
		this.adapter.activity.selectedItems.clear();
		this.adapter.activity.selectedItems.add(this.adapter.activity.baseItem);
		this.adapter.activity.selectedItems.addAll(this.adapter.items);
		AppContext.getInstance().setTasks(this.adapter.activity.selectedItems);
		this.adapter.notifyDataSetChanged();
	}

}
