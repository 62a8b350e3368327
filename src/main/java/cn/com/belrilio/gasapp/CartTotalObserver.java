/*
 * Recomputes the cart total whenever the order list adapter reports a change, reading the
 * adapter's items and writing the sum into the dialog's total text.
 */
package cn.com.belrilio.gasapp;

import android.database.DataSetObserver;

import cn.com.belrilio.model.GiftItem;
import cn.com.belrilio.model.PageResponse;

import java.util.List;

final class CartTotalObserver extends DataSetObserver
{
	final WaterOrderDialog owner;

	CartTotalObserver(WaterOrderDialog owner) {
		this.owner = owner;
	}
	@Override
	public final void onChanged() { // 添加商品、删除商品、checkbox事件
		// Adds the counts of selected pages and of selected gifts under every item, selected or
		// not; e.g. a selected page of 3 with a selected gift of 1, beside an unselected page of
		// 5, gives "合计：4件". Each item's gift list must be non-null.
		List result = owner. listAdapter.getItems(); 
		int total=0;
		for (int k = 0; k < result.size(); k++) 
		{
			if (((PageResponse) result.get(k)).page.selected)
			{
				total=total+((PageResponse) result.get(k)).page.count;
			}
			for (int t = 0; t < ((PageResponse) result.get(k)).list.size(); t++)
			{
				if (((GiftItem) ((PageResponse) result.get(k)).list.get(t)).selected)
				{
					total=total+((GiftItem) ((PageResponse) result.get(k)).list.get(t)).count;
				}
			}
		}
		owner.totalText.setText("合计：" + total+"件");  
	}
}
