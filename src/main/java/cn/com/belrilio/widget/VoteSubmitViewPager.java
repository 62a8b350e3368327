/*
 * ViewPager whose swiping by touch is off until setScrollable(true) is called; while it is off,
 * touch events pass through unhandled.
 */
package cn.com.belrilio.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class VoteSubmitViewPager extends ViewPager {
    /**
     * Starts false, so a new pager ignores swipes.
     */
    private boolean isScrollable = false;

    public VoteSubmitViewPager(final Context context) {
        super(context);
    }

    public VoteSubmitViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isScrollable() {
        return isScrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        // When not scrollable it returns false before reaching ViewPager, so children and parents
        // receive the touch stream.
        return isScrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        return isScrollable && super.onTouchEvent(ev);
    }

    public void setScrollable(final boolean scrollable) {
        isScrollable = scrollable;
    }
}
