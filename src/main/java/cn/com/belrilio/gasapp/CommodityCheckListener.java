/*
 * Keeps a commodity row's selection, its quantity and the list's select-all state in step when the
 * row's check box changes. Checking sets the count from the item's balance, and unchecking resets
 * it to zero. In both cases the item is removed and re-inserted at its own position in the
 * adapter's list. Then selected commodities and selected gifts are counted, and the adapter's
 * select-all listener is told whether every one of them is selected.
 */
package cn.com.belrilio.gasapp;

import android.widget.CompoundButton;
import android.widget.TextView;

import cn.com.belrilio.model.GiftItem;
import cn.com.belrilio.model.PageResponse;

import java.util.List;

final class CommodityCheckListener implements CompoundButton.OnCheckedChangeListener {
	private final PageResponse item;
	private final TextView countText;
	/**
	 * Gift list of this row's item; only these gifts count toward the select-all check.
	 */
	private final List gifts;
	final OnlineWaterAdapter adapter;
	private final int position;

	CommodityCheckListener(OnlineWaterAdapter a, PageResponse i,
			int p, TextView t, List l) {
		adapter = a;
		item = i;
		position = p;
		countText = t;
		gifts = l;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			item.page.selected = true;
			adapter.items.remove(position);
			// Example with balance 3: 3 - 1 = 2 > 0, so a zero count becomes 1 and a non-zero
			// count is kept. Balance 1 takes the equal-to-zero branch and sets the count to 1.
			// Balance 0 forces the count to 0.
			if (Integer.valueOf(item.page.balance) - 1 > 0) {
				if (item.page.count == 0) {
					item.page.count = 1;
				} else {
					countText.setText(new StringBuilder().append(item.page.count).toString());
				}
			} else if (Integer.valueOf(item.page.balance) - 1 < 0) {
				countText.setText("0");
				item.page.count = 0;
			} else if (Integer.valueOf(item.page.balance) - 1 == 0) {
				countText.setText("1");
				item.page.count = 1;
			}
			// Shows whatever count the branch above left, overwriting any text set inside it.
			countText.setText(new StringBuilder().append(item.page.count).toString());
			adapter.items.add(position, item);
			adapter.setItems(adapter.items);
		} else {
			item.page.selected = false;
			adapter.items.remove(position);
			item.page.count = 0;
			countText.setText(new StringBuilder().append(item.page.count).toString());
			adapter.items.add(position, item);
		}
		// report whether every commodity and every gift is selected
		int j = 0;
		for (int i = 0; i < adapter.items.size(); i++) {
			if (((PageResponse)adapter.items.get(i)).page.selected) {
				j++;
			}
		}
		int h = 0;
		for (int k = 0; k < gifts.size(); k++) {
			if (((GiftItem)gifts.get(k)).selected) {
				h++;
			}
		}
		// All-selected needs both counts to match their list sizes; an empty list matches
		// trivially.
		if ((j == adapter.items.size()) && (h == gifts.size())) {
			if (adapter.checkAllListener != null)
				adapter.checkAllListener.onToggle(true);
		} else if (adapter.checkAllListener != null) {
			adapter.checkAllListener.onToggle(false);
		}
		// Passing the same list back through setItems is what triggers the redraw.
		adapter.setItems(adapter.items);
	}
}
