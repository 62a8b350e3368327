/*
 * On a finger lift over a gift's reduce button, lowers the gift's count by one. At one or below it
 * sets the count to 0, shows "0" and unticks the gift's check box, which runs GiftCheckListener's
 * unchecked branch. The adapter passes in the gift's count text view as the field named
 * reduceButton and the gift's check box as commodityBox.
 */
package cn.com.belrilio.gasapp;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.com.belrilio.model.GiftItem;

import java.util.List;

final class GiftReduceTouchListener implements View.OnTouchListener {
	final OnlineWaterAdapter adapter;
    private final TextView reduceButton;
    private final List gifts;
	private final int position;
	private final CheckBox commodityBox;

    GiftReduceTouchListener(OnlineWaterAdapter a, TextView b, List l, int p, CheckBox box) {
    	adapter = a;
    	reduceButton = b;
    	gifts = l;
    	position = p;
    	commodityBox = box;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
    	boolean ret = false;
    	switch(motionEvent.getAction()) {
    	case MotionEvent.ACTION_UP:
    		String string = reduceButton.getText().toString();
    		int n = Integer.valueOf(string) - 1;
    		// Example: a shown 1 gives n = 0, which clears the count and unticks the box. A shown
    		// 3 gives count 2.
    		if (n <= 0) {
    			((GiftItem)gifts.get(position)).count = 0;
    			commodityBox.setChecked(false);
    			reduceButton.setText("0");
    			adapter.notifyDataSetChanged();
    		} else {
    		reduceButton.setText(new StringBuilder().append(n).toString());
    		((GiftItem)gifts.get(position)).count = n;
    		adapter.notifyDataSetChanged();
    		}
    		break;
    	default:
    		 break;
    	}

    	return ret;
    }
}
