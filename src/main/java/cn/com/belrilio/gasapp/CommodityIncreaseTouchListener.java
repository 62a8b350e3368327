/*
 * Handles a finger lift on a commodity row's increase button, raising the row's count by one and
 * capping it at the card balance. When the stored count is already positive, the displayed number
 * is incremented. Otherwise the count starts at one, or stays zero when the balance is zero, and
 * the row's check box is ticked. Returning false lets the button go on with its own touch
 * handling.
 */
package cn.com.belrilio.gasapp;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.com.belrilio.model.PageResponse;

final class CommodityIncreaseTouchListener implements View.OnTouchListener {
	final OnlineWaterAdapter adapter;
	private final CheckBox box;
	private final TextView countText;
    private final int position;
    private final PageResponse item;

    CommodityIncreaseTouchListener(OnlineWaterAdapter a, TextView t, int p,
    		PageResponse i, CheckBox b) {
    	adapter = a;
    	countText = t;
    	position = p;
    	item = i;
    	box = b;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
    	boolean ret = false;
    	switch(motionEvent.getAction()) {
    	case MotionEvent.ACTION_UP:
    		String string1 = countText.getText().toString();
    		// Balance is read from the adapter's list at this position. CommodityCheckListener
    		// re-inserts items at their own index, so this is the same item.
    		int n = Integer.valueOf( ((PageResponse) adapter.items.get(position)).page.balance);
    		if (!(string1.equals(""))) {
    			if (item.page.count > 0) {
    				int n1 =  Integer.valueOf(string1);
    				// Example with balance 5: a shown 3 gives n2 = 5 - 4 = 1, so the count becomes
    				// 4. A shown 4 gives n2 = 0, so the count is set to the balance, 5.
    				int n2 = n - (n1+1);
    				if (n2 <= 0) {
    					string1 = new StringBuilder().append(n).toString();
    					countText.setText(string1);
    					item.page.count = n;
    					adapter.notifyDataSetChanged();
    				} else {
    					n1 = n1 + 1;
    					string1 = new StringBuilder().append(n1).toString();
    					countText.setText(string1);
    					item.page.count = n1;
    					adapter.notifyDataSetChanged();
    				}
    			} else {
    				// A balance of 0 makes n negative, so the count stays 0 even though the box is
    				// ticked.
    				n = n - 1;
    				if (n < 0) {
    					// Ticking an unticked box runs CommodityCheckListener, which derives the
    					// count again from the balance.
    					box.setChecked(true);
    					item.page.count = 0;
    					adapter.notifyDataSetChanged();
    				} else {
    					String string = new StringBuilder().append(1).toString();
    					countText.setText(string);
    					item.page.count = 1;
    					box.setChecked(true);
    					adapter.notifyDataSetChanged();
    				}
    			}
    		} else {
    			// Empty count text is handled exactly like a zero stored count.
    			n = n - 1;
				if (n < 0) {
					box.setChecked(true);
					item.page.count = 0;
					adapter.notifyDataSetChanged();
				} else {
					String string = new StringBuilder().append(1).toString();
					countText.setText(string);
					item.page.count = 1;
					box.setChecked(true);
					adapter.notifyDataSetChanged();
				}
    		}
    		break;
    	default:
    		break;
    	}
    	return ret;
    }

}
