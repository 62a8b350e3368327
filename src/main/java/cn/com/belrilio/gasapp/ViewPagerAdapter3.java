/*
 * Pages a fixed list of views in a ViewPager. Each page's key object is the view itself: it is
 * added to the container when instantiated and removed when destroyed.
 */
package cn.com.belrilio.gasapp;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

final class ViewPagerAdapter3 extends PagerAdapter {
	
	final WaterCardTransferDialog dialog;

	private ArrayList pages;

	public ViewPagerAdapter3(WaterCardTransferDialog dialog, ArrayList pages) {
		this.dialog = dialog;
		if (pages != null) {
			this.pages = pages;
		}
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		// The container gets the stored view itself, so a page view must not already have a
		// parent.
		View view = (View) this.pages.get(position);
		container.addView(view);
		return this.pages.get(position);
	}

	@Override
	public final void destroyItem(ViewGroup container, int position,
			Object object) {
		container.removeView(((View) object));
	}

	@Override
	public final int getCount() {
		return this.pages.size();
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		// The identity check matches because instantiateItem returns the page view itself as the
		// key object.
		if (view == object) {
			return true;

		}
		return false;
	}
	
}
