/*
 * Reacts to a gift check box changing. A checked gift gets count 1 and an unchecked one count 0,
 * and the shown count text matches. It then counts the selected commodities across the adapter and
 * the selected gifts in this row's list. It tells the select-all listener whether all of them are
 * selected, then refreshes the adapter.
 */
package cn.com.belrilio.gasapp;

import android.widget.CompoundButton;
import android.widget.TextView;

import cn.com.belrilio.model.GiftItem;
import cn.com.belrilio.model.PageResponse;

import java.util.List;

 final class GiftCheckListener
    implements android.widget.CompoundButton.OnCheckedChangeListener {
 	final OnlineWaterAdapter adapter;
     private final List gifts;
     private final int position;
     private final TextView countText;

     GiftCheckListener(OnlineWaterAdapter a, List list, int p, TextView t) {
     	adapter = a;
     	gifts = list;
     	position = p;
     	countText = t;
     }

     @Override
     public final void onCheckedChanged(CompoundButton compoundButton, boolean check) {
    	 // Checking always resets the count to 1, replacing any higher count.
    	 if (check) {
    		 ((GiftItem)gifts.get(position)).selected = true;
    		 ((GiftItem)gifts.get(position)).count = 1;
    		 countText.setText("1");
    	 } else {
    		 ((GiftItem)gifts.get(position)).selected = false;
    		 ((GiftItem)gifts.get(position)).count = 0;
    		 countText.setText("0");
    		 }
    	 // report whether every commodity and every gift is selected
    	 int j = 0;
    	 for (int i = 0; i < adapter.items.size(); i++) {
    		 if (((PageResponse)adapter.items.get(i)).page.selected) {
    			 j++;
    		 }
    	 }
    	 int h = 0;
    	 // Only the gifts of this row's item are counted; gifts on other rows do not affect the
    	 // result.
    	 for (int k = 0; k < gifts.size(); k++) {
    		 if (((GiftItem)gifts.get(k)).selected) {
    			 h++;
    		 }
    	 }
    	 if ((j == adapter.items.size()) && (h == gifts.size())) {
    		 if (adapter.checkAllListener != null)
    			 adapter.checkAllListener.onToggle(true);
    	 } else if (adapter.checkAllListener != null) {
    		 adapter.checkAllListener.onToggle(false);
    		}
    	 // The refresh makes getView rebuild the gift rows from the stored selected and count
    	 // values.
    	 adapter.notifyDataSetChanged();
     }
}
