/*
 * PagerAdapter over a list of prebuilt page views that it stores by reference without copying.
 * Each page's key object is the view itself, so instantiateItem adds and returns the view and
 * isViewFromObject compares by identity.
 */
package cn.com.belrilio.gasapp;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;

final class ViewPagerAdapter2 extends PagerAdapter {
	final SHAActivity activity;
	private final ArrayList<View> pageViews;

	ViewPagerAdapter2(SHAActivity activity, ArrayList<View> pageViews) {
		this.activity = activity;
		this.pageViews = pageViews;
	}

	// 销毁position位置的页卡,其实就是ViewPager的每个Item，页卡总数-1
	@Override
	public final void destroyItem(View arg0, int arg1, Object arg2) {
		((ViewPager) arg0).removeView(pageViews.get(arg1));
	}

	// 初始化position位置的页卡，其实就是ViewPager的每个Item，页卡总数
	@Override
	public final Object instantiateItem(View view, int position) {
		((ViewPager) view).addView(pageViews.get(position));
		// Returning the same view that was added makes the identity check in isViewFromObject
		// match.
		return pageViews.get(position);
	}

	// 这个方法用来判断是否由对象生成界面
	@Override
	public final boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == (arg1);
	}

	// 获取页卡总数
	@Override
	public final int getCount() {
		// Read on each call, so after the list changes the adapter needs notifyDataSetChanged
		// before the pager sees the new count.
		return pageViews.size();
	}
}
