/*
 * Shows equities from GasCardApi.getEquities for a chosen province in a full-screen dialog.
 * onCreate copies GasCardApi.provinceMap into the static provinceMap, fills cityItems with its
 * names and shows "全部"; when online, it starts LoadProvincesThread under a progress overlay.
 * Tapping the province row opens the list built by createCityDialog, and its
 * CityItemClickListener2 starts LoadCitiesThread. Both threads report to messageHandler, which
 * fills the XListView and hides the overlay.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.belrilio.ui.MemberRightsAdapter;
import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.CategoryGroup;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.XListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 省份选择器dialog
 * 
 */
public final class ProvinceChooserDialog extends Dialog {
	/**
	 * Static, so every chooser and LoadProvincesThread see the same map;
	 * ProvinceSelectClickListener replaces it on each tap.
	 */
	public static Map provinceMap;
	private ListView provinceListView;
	Context context;// Parent
	private RelativeLayout chooseProvinceLayout;
	TextView provinceText;
	/**
	 * Sampled once in onCreate; CityItemClickListener2 reads it later, so a network change after
	 * opening is not seen.
	 */
	static boolean hasNetwork;
	XListView cityListView;
	private Button backButton;
	static RelativeLayout progressLayout;
	// Names taken from the province map
	List cityItems = new ArrayList();
	CategoryGroup loadedData;
	MemberRightsAdapter cityAdapter;
	private View dialogView;
	/**
	 * Created by the field initializer, so it binds to the looper of the thread that constructs
	 * the dialog; worker callbacks post to it to update the views.
	 */
	Handler messageHandler = new ProvinceMessageHandler(this);

	public ProvinceChooserDialog(Context context2) {
		super(context2, R.style.dialog_fullscreen);
		context = context2;
	}

	/**
	 * Builds, but does not show, a list dialog over the given map. The item listener receives that
	 * dialog so it can close it after a pick.
	 */
	protected final Dialog createCityDialog(String text, Map map) {

		LayoutInflater inflater = getLayoutInflater();
		this.dialogView = inflater.inflate(R.layout.choose_money_dialog, null);
		String title = text;
		Dialog dialog = new Dialog(context, R.style.loading_dialog);
		this.provinceListView = (ListView) this.dialogView
				.findViewById(R.id.money_List);
		TextView titleText = (TextView) this.dialogView
				.findViewById(R.id.choose);
		titleText.setText(title);
		this.context.getResources();
		ProvinceChooserAdapter moneyAdapter = new ProvinceChooserAdapter(this, map, this.context);
		this.provinceListView.setAdapter(moneyAdapter);
		CityItemClickListener2 cityItemClickListener = new CityItemClickListener2(
				this, map, dialog);
		this.provinceListView.setOnItemClickListener(cityItemClickListener);
		dialog.setCancelable(true);
		dialog.setContentView(this.dialogView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		return dialog;
	}

	@Override
	protected final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.memberrightsandinterests);
		this.backButton = (Button) findViewById(R.id.back);
		this.provinceText = (TextView) findViewById(R.id.province);
		hasNetwork = NetworkUtils.isNetworkAvailable(this.context);
		this.cityListView = ((XListView) findViewById(R.id.xListView));
		this.cityListView.setPullLoadEnable(false);
		this.cityListView.setPullRefreshEnable(false);
		progressLayout = (RelativeLayout) findViewById(R.id.progress);
		this.chooseProvinceLayout = (RelativeLayout) findViewById(R.id.chooseprovince);

		Map provinces = GasCardApi.provinceMap;
		provinceMap = provinces;
		Iterator iterator = this.provinceMap.keySet().iterator();
		this.backButton.setOnClickListener(new ProvinceDismissClickListener(
				this));

		// Names are added in the map's key iteration order, and CityItemClickListener2 treats a
		// tapped position as an index into this list.
		while (iterator.hasNext()) {
			String key = iterator.next().toString();
			this.cityItems.add((String) this.provinceMap.get(key));
		}

		this.provinceText.setText("全部");
		this.chooseProvinceLayout
				.setOnClickListener(new ProvinceSelectClickListener(this));
		// Without a network, only an alert is shown and no request is started.
		if (!hasNetwork) {
			String msg = this.context.getResources().getString(R.string.net_no);
			String okText = this.context.getResources().getString(
					R.string.btn_ok);
			AlertDialogs.showAlertForContext(this.context, msg, okText);
	    } else {
			progressLayout.setVisibility(View.VISIBLE);
			Object obj = new LoadProvincesThread(this);
			((Thread) obj).start();
		}
	}

	/**
	 * Returns the last key whose value equals the given name, or an empty
	 * string if there is none.
	 */
	public static String findKeyByValue(Map map, Object name) {
		String key = "";
		Iterator iterator = map.entrySet().iterator();

		// Every entry is scanned, so when several keys share the value the last in iteration order
		// wins: {"11":"A","12":"A"} gives "12" for "A". Null values never match, and keys must be
		// Strings or the cast fails.
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();
			Object value = entry.getValue();
			if (value != null && value.equals(name)) {
				key = (String) entry.getKey();
			}
		}

		return key;
	}
}
