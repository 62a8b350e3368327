/*
 * On a finger lift over a commodity row's reduce button, lowers the stored count by one. When the
 * shown count is one or less, it clears the count and unticks the row instead. Empty count text
 * only shows a toast. In every ACTION_UP case the adapter is refreshed, and getView then rewrites
 * the count text from the stored count.
 */
package cn.com.belrilio.gasapp;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.com.belrilio.model.PageResponse;
import cn.com.belrilio.util.ToastUtil;

final class CommodityReduceTouchListener implements View.OnTouchListener {
	final OnlineWaterAdapter adapter;
	private final CheckBox box;
	private final TextView countText;
    private final PageResponse item;

    CommodityReduceTouchListener(OnlineWaterAdapter a, TextView t,
    		PageResponse i, CheckBox b) {
    	adapter = a;
    	countText = t;
    	item = i;
    	box = b;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
    	boolean ret = false;
    	switch(motionEvent.getAction()) {
    	case MotionEvent.ACTION_UP:
    		String string1 = countText.getText().toString();
    		if(string1.equals("")) {
    			ToastUtil.showToast(adapter.owner.context, "请选择！");
    		} else {
    			int n = Integer.valueOf(string1);
        		// Example: a shown 1 sets count 0, shows "0" and unticks the box, which runs
        		// CommodityCheckListener's unchecked branch. A shown 4 sets count 3, and the
        		// refresh displays it.
        		if (n <= 1) {
        			item.page.count = 0;
        			countText.setText("0");
        			box.setChecked(false);

        		} else {
            			int nt = n - 1;
            			item.page.count = nt;
        		}
    		}
    		adapter.notifyDataSetChanged();
    		break;

    	default:
    		break;
    	}
    	return ret;
    }
}
