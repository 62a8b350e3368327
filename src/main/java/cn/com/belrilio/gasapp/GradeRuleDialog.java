/*
 * Full-screen dialog that lists grade rules page by page, filtered by a province picked from
 * GasCardApi's province map. Network calls run on short-lived threads (FetchProvincesThread on
 * open, FetchCityThread on a pick, and LoadMoreThread2 and RefreshThread2 from the list). Their
 * callbacks post to GradeRuleHandler, which updates pageNo, items and the adapter on the handler's
 * thread. context, progressLayout, networkConnected and provinces are static, so the latest
 * dialog's values are what every helper class sees.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.ui.RecordListAdapter;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.XListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GradeRuleDialog extends Dialog implements XListView.IXListViewListener{

	/**
	 * Code-to-name map read by the fetch threads; onCreate and ProvinceClickListener3 both set it
	 * from GasCardApi.provinceMap.
	 */
	public static Map provinces;
	private Button backButton;
	private RelativeLayout provinceLayout;
	TextView provinceText;
	List provinceNames = new ArrayList();
	Handler handler = new GradeRuleHandler(this);
	/**
	 * Next page to request, as text. It starts at "1", is reset on a province pick, and takes
	 * GasCardApi.pageNo after each page arrives.
	 */
	String pageNo = "1";

	/**
	 * Rows shown so far. pageItems is the latest page, which the handler appends here once an
	 * adapter exists.
	 */
	List items = new ArrayList();
	List pageItems;
	XListView listView;
	String selectedProvince;
	RecordListAdapter adapter;
	static RelativeLayout progressLayout;
	/**
	 * Sampled once in onCreate; onLoadMore, onRefresh and the province item listener read this
	 * saved value.
	 */
	static boolean networkConnected;
	static Context context;
	private View dialogView;
	private ListView dialogList;

	public GradeRuleDialog(Context context) {
		super(context, R.style.dialog_fullscreen);
		GradeRuleDialog.context = context;
	}

	// returns the last key mapped to the given value, or "" if there is none
	public static String findKeyByValue(
			final Map map, final Object value) {
		Set set = map.entrySet();
		String code = "";
		for (Iterator iterator = set.iterator(); iterator.hasNext();) {
			Map.Entry entry = (Map.Entry) iterator.next();
			Object val = entry.getValue();
			// Entries with a null value never match. A matching entry's key is cast to String, so
			// a non-String key throws ClassCastException.
			if ((val != null) && (val.equals(value))) {
				code = (String) entry.getKey();
			}
		}

		return(code);			
}

	protected final Dialog createProvinceDialog(final String title,
			final Map provinceDates) {
		LayoutInflater layoutInflater = getLayoutInflater();
		dialogView = layoutInflater.inflate(
				R.layout.choose_money_dialog, null);
		Dialog chooserDialog = new Dialog(context, R.style.loading_dialog);
		dialogList = (ListView) dialogView.findViewById(R.id.money_List);
		TextView selectText = (TextView) dialogView.findViewById(R.id.choose);
		selectText.setText(title);
		Resources resources = context.getResources();
		GradeRuleProvinceAdapter adapter = new GradeRuleProvinceAdapter(this, provinceDates,
				context);
		dialogList.setAdapter(adapter);
		dialogList.setOnItemClickListener(new ProvinceItemClickListener3(this,
				provinceDates, chooserDialog));
		chooserDialog.setCancelable(true);
		chooserDialog.setContentView(dialogView,
				new android.widget.LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT, -1));
		return chooserDialog;
	}

	@Override
	protected final void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		this.setContentView(R.layout.graderule);
		this.backButton = (Button) this.findViewById(R.id.back);
		this.provinceText = (TextView) this.findViewById(R.id.province);
		networkConnected = NetworkUtils.isNetworkAvailable(context);
		this.provinceLayout = (RelativeLayout) this.findViewById(R.id.chooseprovince);
		progressLayout = (RelativeLayout) this.findViewById(R.id.progress);
		this.listView = (XListView) this.findViewById(R.id.xListView);
		this.listView.setPullLoadEnable(true);
		this.listView.setPullRefreshEnable(false);
		this.listView.setFooterDividersEnabled(true);
		
		Iterator iterator;
		// Publishes GasCardApi.provinceMap as the shared provinces map and collects its values, in
		// key-set order, as the display names.
		for (iterator = (provinces = GasCardApi.provinceMap)
				.keySet().iterator(); iterator.hasNext();) {
			Object key = iterator.next();
			String strKey = key.toString();
			String value = (String) provinces.get(strKey);
			this.provinceNames.add(value);
		}
		
		

		this.backButton.setOnClickListener(new DismissClickListener23(this));
		this.provinceText.setText("全部");
		this.provinceLayout.setOnClickListener(new ProvinceClickListener3(this));
		// Offline, only an alert is shown: no fetch starts, no list listener is set and
		// selectedProvince stays null.
		if (!networkConnected) {
			String message = context.getResources().getString(R.string.net_no);
			String btmessage = context.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(context,message, btmessage);
		} else {
			
			progressLayout.setVisibility(View.VISIBLE);
			new FetchProvincesThread(this).start();
			selectedProvince = "全部";
			this.listView.setXListViewListener(this);
		}
	}
	
	/**
	 * Requests the page in pageNo for selectedProvince. Offline, it alerts and ends the footer's
	 * loading state itself, since no handler message will arrive.
	 */
	public final void onLoadMore() {
		if (!networkConnected) {
			String message = context.getResources().getString(R.string.net_no);
			String btmessage = context.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(context,message, btmessage);
			listView.stopLoadMore();
		} else {
			new LoadMoreThread2(this).start();
		}
		
	}
	
	/**
	 * Pull-refresh is switched off in onCreate. When called, it refetches page 1, or alerts and
	 * stops the header when offline.
	 */
	public final void onRefresh() {
		if (!networkConnected) {
			String message = context.getResources().getString(R.string.net_no);
			String btmessage = context.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(context,message, btmessage);
			listView.stopRefresh();
		} else {
			new RefreshThread2(this).start();
		}
		
	}
}
