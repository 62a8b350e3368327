/*
 * Pages through a fixed list of prebuilt views. instantiateItem adds the view at the page index to
 * the pager's container and returns that view as the page key. That is why isViewFromObject is a
 * plain identity check and destroyItem removes the same view.
 */
package cn.com.belrilio.gasapp;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

final class ViewPagerAdapter extends PagerAdapter {
	final WaterOrderDialog owner;
	
    private ArrayList<?> views;

    public ViewPagerAdapter(WaterOrderDialog waterOrderDialog, ArrayList<?> views) {
    	super();
    	this.owner = waterOrderDialog;
        if (views != null) {
            this.views = views;
        }
    }

    public final void destroyItem(ViewGroup arg1, int arg2, Object arg3) {
        arg1.removeView((View)arg3);
    }

    public final int getCount() {
        return views.size();
    }

    /**
     * The same view object is added again each time its page is created, which works because
     * destroyItem removed it from the container before.
     */
    public final Object instantiateItem(ViewGroup arg1, int arg2) {
        arg1.addView((View)views.get(arg2));
        return views.get(arg2);
    }

    public final boolean isViewFromObject(View arg1, Object arg2) {
        return arg1 == ((View)arg2);
    }
}
