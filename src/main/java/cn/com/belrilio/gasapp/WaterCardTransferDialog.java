/*
 * Full-screen dialog that shows a pull-to-refresh product list inside a one-page ViewPager.
 * onCreate builds the page, wires the list listeners, shows progress and, when online, starts
 * WaterCardLoadThread; loadProducts starts ProductLoadThread instead. Both threads' relays post to
 * WaterCardDialogHandler, which fills products and listAdapter and hides progress.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.WaterListPullRefreshListView;

import java.util.ArrayList;
import java.util.List;

public final class WaterCardTransferDialog extends Dialog implements
		View.OnClickListener {

	/**
	 * Set in onCreate, so getInstance returns null before the first onCreate and afterwards the
	 * most recently created dialog.
	 */
	private static WaterCardTransferDialog instance;

	private ViewPager viewPager;
	private ViewPagerAdapter3 pagerAdapter;
	private ArrayList pageViews = new ArrayList();

	private Button backButton;

	RelativeLayout progressLayout;
	String errorMessage;
	ProductAdapter listAdapter;
	List products;
	@SuppressLint("HandlerLeak")
	Handler handler = new WaterCardDialogHandler(this);
	Context context;
	WaterListPullRefreshListView listView;

	EditText nameInput;
	CheckBox saveCheckBox;
	Dialog loadingDialog;

	public WaterCardTransferDialog(Context context) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
	}

	/**
	 * Asks the pull list on page objectIndex to refresh if it refreshes on UI changes and is not
	 * already ready. Any exception, including an out-of-range index, is printed and ignored.
	 */
	private void refreshPageAt(int objectIndex) {
		try {
			if (pageViews.get(objectIndex) == null) {
				return;
			}
			View view = (View) pageViews.get(objectIndex);
			WaterListPullRefreshListView listView = (WaterListPullRefreshListView) view
					.findViewById(R.id.mListView);
			if (listView != null && listView.isDoRefreshOnUIChanged()) {
				if (!listView.isIsReadyToRefresh()) {
					listView.checkRefresh();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static WaterCardTransferDialog getInstance() {
		return instance;
	}

	/**
	 * Also called by the refresh and load-more listeners and by the handler after login. When
	 * offline it only shows an alert, and it never touches the progress layout.
	 */
	public final void loadProducts() {
		if (!NetworkUtils.isNetworkAvailable(context)) {
			String notAvailable = context.getResources().getString(
					R.string.net_no);
			String ok = context.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(context, notAvailable, ok);
			return;
		}
		ProductLoadThread loadThread = new ProductLoadThread(this);
		loadThread.start();
	}
	
	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			this.dismiss();
			break;

		default:
			break;
		}
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.watertransfercardactivity);

		instance = this;
		backButton = (Button) findViewById(R.id.back);
		progressLayout = (RelativeLayout) findViewById(R.id.progress);
		backButton.setOnClickListener(this);

		LayoutInflater inflaters = LayoutInflater.from(context);
		// The loop runs once, for index 0, so pageViews ends with one page and the listView field
		// points at that page's list.
		for (int i = 0; i <= 0; i++) {
			LayoutInflater inflater = inflaters;
			ArrayList list = pageViews;

			View view = inflater.inflate(R.layout.like_netease_viewpager_item,
					null);
			listView = (WaterListPullRefreshListView) view
					.findViewById(R.id.mListView);
			listView.setLabel(String.valueOf("List_0"));
			listView.setOnRefreshListener(new RefreshListener(this));
			listView.setOnLoadListener(new LoadMoreListener(this));
			listView.setOnItemClickListener(new ProductItemClickListener(this));
			listView.setCanLoadMore(false);
			listView.setCanRefresh(true);
			listView.setAutoLoadMore(true);
			listView.setMoveToFirstItemAfterRefresh(true);
			listView.setDoRefreshOnUIChanged(true);
			list.add(view);
		}

		viewPager = (ViewPager) findViewById(R.id.myViewPager);
		pagerAdapter = new ViewPagerAdapter3(this, pageViews);
		viewPager.setAdapter(pagerAdapter);
		// With one page and a limit of 1, onWindowFocusChanged refreshes only page 0.
		viewPager.setOffscreenPageLimit(1);

		// Progress stays visible until handler receives a message, or is hidden when offline.
		progressLayout.setVisibility(View.VISIBLE);
		if (ShoppingCartDialog.getInstance() != null) {
			ShoppingCartDialog.getInstance().dismiss();
		}
		// When offline, progress is hidden here because no handler message will arrive to hide it.
		if (!NetworkUtils.isNetworkAvailable(context)) {
			String notAvailable = context.getResources().getString(
					R.string.net_no);
			String ok = context.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(context, notAvailable, ok);
			progressLayout.setVisibility(View.GONE);
			return;
		}
		WaterCardLoadThread loadThread = new WaterCardLoadThread(this);
		loadThread.start();
	}

	@Override
	public final void onWindowFocusChanged(boolean hasFocus) {
		int startIndex;
		super.onWindowFocusChanged(hasFocus);
		int endIndex;
		// On gaining focus, refreshes pages around the current one within the offscreen limit,
		// which is capped at the page count.
		if (hasFocus) {
			int currentItem = viewPager.getCurrentItem();
			int offscreenPageLimit = viewPager.getOffscreenPageLimit();
			if (offscreenPageLimit >= pageViews.size()) {
				offscreenPageLimit = pageViews.size();
			}
			// At the first page, indexes 0 to limit-1 are refreshed.
			if (currentItem == 0) {
				for (int i = 0; i < offscreenPageLimit; i++) {
					refreshPageAt(i);
				}
			} else {
				// At the last page, pages from currentItem-limit (or 0 when currentItem is below
				// the limit) to currentItem are refreshed; with 5 pages, limit 2 and current 4,
				// that is pages 2 to 4.
				if (currentItem == pageViews.size() - 1) {
					if (currentItem < offscreenPageLimit) {
						for (int j = 0; j <= currentItem; j++) {
							refreshPageAt(j);
						}
						return;
					} else {
						for (int j = currentItem - offscreenPageLimit; j <= (currentItem); j++) {
							refreshPageAt(j);
						}
						return;
					}
				}
				// A middle page refreshes currentItem-limit to currentItem+limit, clamped to 0 and
				// the last index; with 5 pages, limit 2 and current 1, that is pages 0 to 3.
				startIndex = 0;
				if ((currentItem - offscreenPageLimit) > 0) {
					startIndex = currentItem - offscreenPageLimit;
				}
				if ((currentItem + offscreenPageLimit) >= pageViews.size()) {
					endIndex = (pageViews.size() - 1);
				} else {
					endIndex = currentItem + offscreenPageLimit;
				}
				for (int j = startIndex; j <= endIndex; j++) {
					refreshPageAt(j);
				}
			}
		}
	}

}
