/*
 * On a finger lift over a gift's increase button, ticks the gift's check box and raises its count
 * by one, capped at the gift's balance. The count text is read after the tick, so it reflects any
 * text GiftCheckListener set when the box changed state.
 */
package cn.com.belrilio.gasapp;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.com.belrilio.model.GiftItem;

import java.util.List;

final class GiftIncreaseTouchListener implements View.OnTouchListener {
    private final CheckBox box;
    private final TextView countText;
    private final List gifts;
    final OnlineWaterAdapter adapter;
    private final int position;

    GiftIncreaseTouchListener(OnlineWaterAdapter a, CheckBox b, TextView t, List l, int p) {
    	adapter = a;
    	box = b;
    	countText = t;
    	gifts = l;
    	position = p;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
    	boolean ret = false;
    	switch(motionEvent.getAction()) {
    	case MotionEvent.ACTION_UP:
    		box.setChecked(true);
    		String text = countText.getText().toString();
    		int c = Integer.valueOf(((GiftItem)gifts.get(position)).balance);
    		int n = Integer.valueOf(text) + 1;
    		// Example with balance 3: a shown 2 gives n = 3 >= 3, so the count is capped at 3. A
    		// shown 1 gives count 2. Non-numeric text makes Integer.valueOf throw
    		// NumberFormatException.
    		if (n >= c) {
    			((GiftItem)gifts.get(position)).count = c;
    			countText.setText(new StringBuilder().append(c).toString());
    			((GiftItem)gifts.get(position)).count = c;
    		} else {
    			countText.setText(new StringBuilder().append(n).toString());
    			((GiftItem)gifts.get(position)).count = n;
    		}
    		adapter.notifyDataSetChanged();
    		break;
    	default:
    		break;
    	}
    	return ret;
    }
}
