/*
 * Scroller that runs every scroll over a fixed 1500 ms, whichever startScroll overload is called.
 */
package cn.com.belrilio.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Scroller;

@SuppressLint("NewApi")
public final class FixedDurationScroller extends Scroller {

    private int duration = 1500;


    public FixedDurationScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is ignored, so a request for 250 ms still takes 1500 ms.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
