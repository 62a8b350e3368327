/*
 * Backs a list of water-card commodities. Each row is a PageResponse whose page holds the name,
 * balance, count and selection, and whose list holds the row's gifts. getView binds a row,
 * rebuilds its gift sub-rows and attaches new listeners that capture the row's position, item and
 * views. Those listeners change the shared items list and gift objects, refresh this adapter and
 * report the select-all state through checkAllListener. The static helpers let a select-all
 * control mark every commodity or every gift at once.
 */
package cn.com.belrilio.gasapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrilio.swipe.ToggleListener;
import cn.com.belrilio.model.GiftItem;
import cn.com.belrilio.model.PageResponse;

import java.util.List;

final class OnlineWaterAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Shared with the listeners, which remove and re-insert entries in place, so it must be a
     * mutable List.
     */
    List items;

    /**
     * Sets only the selected flag on each commodity. Counts and gifts are left alone, and the
     * adapter is not notified, so the caller must refresh.
     */
    public static void setAllCommodityChecked(boolean aFlag, List aItems) {
        int i = 0;
        while (i < aItems.size()) {
            PageResponse aItem = (PageResponse)aItems.get(i);
            aItem.page.selected = aFlag;
            i += 1;
        }
    }

    /**
     * Walks each item's gift list and sets selected on every gift; it does not notify the adapter
     * either.
     */
    public static void setAllGiftChecked(boolean aFlag, List aItems) {
        int i = 0;
        while (i < aItems.size()) {
            int j = 0;
            while (j < ((PageResponse)aItems.get(i)).list.size()) {
                ((GiftItem)((PageResponse)aItems.get(i)).list.get(j)).selected = aFlag;
                j += 1;
            }
            i += 1;
        }
    }

    /**
     * May be null; every listener checks for null before calling it.
     */
    ToggleListener checkAllListener;
    final WaterOrderDialog owner;

    /**
     * Returns the listener it just stored.
     */
    final ToggleListener setCheckAllListener(ToggleListener l) {
        this.checkAllListener = l;
        return this.checkAllListener;
    }

    public OnlineWaterAdapter(WaterOrderDialog waterOrderDialog, Context context, List items) {
    	super();
    	owner = waterOrderDialog;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

	public final List getItems() {
		return items;
	}

    /**
     * Always notifies, so passing the current list back forces a redraw.
     */
    public final void setItems(List items) {
		this.items = items;
		notifyDataSetChanged();
	}

    public final int getCount() {
        return items.size();
    }

    public final Object getItem(int position) {
        return items.get(position);
    }

    /**
     * The id is the position, so ids follow the order of the list.
     */
    public final long getItemId(int position) {
        return position;
    }

    public final View getView(final int position, View box, ViewGroup parent) {
    	ItemViewHolder vh;

    	// Only a new row inflates and looks up its views; a recycled row reuses the holder from
    	// its tag.
    	if (box == null) {
    		box = inflater.inflate(R.layout.online_to_water_item, null);
    		vh = new ItemViewHolder();
    		vh.waterCardNumber = (TextView)box.findViewById(R.id.Waterkaka);
    		vh.quantityText = (TextView)box.findViewById(R.id.numberofzhu);
    		vh.reduceButton = (Button)box.findViewById(R.id.reducebtn);
    		vh.increaseButton = (Button)box.findViewById(R.id.increasebtn);
    		vh.allowanceText = (TextView)box.findViewById(R.id.allowance);
    		vh.waterCardNumber = (TextView)box.findViewById(R.id.Waterkaka);
    		vh.commodityCheck = (CheckBox)box.findViewById(R.id.Commodity_description);
    		vh.reduceButton = (Button)box.findViewById(R.id.reducebtn);
    		vh.giftContainer = (LinearLayout)box.findViewById(R.id.addview);
    		box.setTag(vh);
    	} else {
    		vh = (ItemViewHolder) box.getTag();
    	}

    	PageResponse item = (PageResponse)items.get(position);
    	final List gifts = item.list;

    	final TextView countText = vh.quantityText;
    	final CheckBox commodityBox = vh.commodityCheck;
    	// The count text comes from the stored count, which is why the touch listeners only need
    	// to update the item and refresh.
    	countText.setText(new StringBuilder().append(item.page.count).toString());
    	// The listener is replaced before setChecked is called below. A state change on a recycled
    	// box therefore runs the listener for this item, which derives the count again from its
    	// balance.
    	vh.commodityCheck.setOnCheckedChangeListener(new CommodityCheckListener(this, item, position, countText, gifts));
    	// Gift views are cleared and inflated again on every bind, so their listeners always match
    	// the row's current item.
    	vh.giftContainer.removeAllViews();

    	for (int i = 0; i < gifts.size(); ++i) {
    		View gifts_item = inflater.inflate(R.layout.giftsitem, null);
    		vh.giftCheck = (CheckBox)gifts_item.findViewById(R.id.gifts);
    		vh.giftIncreaseButton = (Button)gifts_item.findViewById(R.id.increase);
    		vh.giftReduceButton = (Button)gifts_item.findViewById(R.id.reduce);
    		vh.giftCount = (TextView)gifts_item.findViewById(R.id.numberof);
    		vh.giftRemainText = (TextView)gifts_item.findViewById(R.id.number);

    		final TextView textView3 = vh.giftCount;
    		final CheckBox textView = vh.giftCheck;
    		vh.giftCheck.setText(((GiftItem)gifts.get(i)).goodName);
    		vh.giftRemainText.setText(new StringBuilder("卡余量：").append(((GiftItem)gifts.get(i)).balance).append("箱").toString());
    		// The state is set before a listener is attached to the newly inflated view, so
    		// binding does not fire GiftCheckListener.
    		vh.giftCheck.setChecked(((GiftItem)gifts.get(i)).selected);
    		vh.giftCount.setText(new StringBuilder().append(((GiftItem)gifts.get(i)).count).toString());
    		// Each gift's listeners get its index i; the variable textView holds the gift's check
    		// box.
    		vh.giftIncreaseButton.setOnTouchListener(new GiftIncreaseTouchListener(this, textView, textView3, gifts, i));
    		vh.giftCheck.setOnCheckedChangeListener(new GiftCheckListener(this, gifts, i, textView3));
    		vh.giftReduceButton.setOnTouchListener(new GiftReduceTouchListener(this, textView3, gifts, i, textView));
    		vh.giftContainer.addView(gifts_item);
		}

    	vh.increaseButton.setOnTouchListener(new CommodityIncreaseTouchListener(this, countText, position, item, commodityBox));
    	vh.reduceButton.setOnTouchListener(new CommodityReduceTouchListener(this, countText, item, commodityBox));

    	// The card number shown is the item's total field.
    	vh.waterCardNumber.setText(new StringBuilder("水卡卡号：").append(((PageResponse)items.get(position)).total).toString());
    	vh.allowanceText.setText(new StringBuilder("卡余量：").append(((PageResponse)items.get(position)).page.balance).append("箱").toString());
    	vh.commodityCheck.setChecked(item.page.selected);
    	vh.commodityCheck.setText(((PageResponse)items.get(position)).page.goodName);

        return box;
    }
}
