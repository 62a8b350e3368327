/*
 * Filter form for an e-coupon query. Each row opens a picker, and the choice comes back through a
 * static setter that shows the label and stores its code. The codes are static and start empty, so
 * an unset filter is sent as an empty string and earlier choices carry over to the next dialog.
 * Query starts QueryThread4 when the network is up, and QueryDialogHandler then shows the results
 * in a detail dialog or a toast.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrilio.ui.InterestAdapter;
import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public final class QueryDialog extends Dialog implements
		android.view.View.OnClickListener {

	/**
	 * Read by QueryThread4; each stays empty until its setter matches a label.
	 */
	static String nationCode = "", activityCode = "", queryTypeCode = "",
			channelStatusCode = "";

	private Button backButton;

	private LinearLayout startTimeLayout, activityLayout, channelLayout,
			provinceLayout, queryButtonLayout;

	/**
	 * Static and assigned in onCreate, so the setters must only run after a dialog has been
	 * created.
	 */
	private static TextView statusText, nationText, channelStatusText,
			activityText;

	Handler handler = new QueryDialogHandler(this);
	List results;

	Context context;

	/**
	 * Any label other than the two listed updates the text but keeps the previous code.
	 */
	public static void setQueryType(String type) {
		statusText.setText(type);
		if (type.equals("全部查询")) {
			queryTypeCode = "01";
		} else if (type.equals("可用查询")) {
			queryTypeCode = "02";
		}
	}

	/**
	 * Labels must match the list built in onClick exactly, including the trailing space on the
	 * first one; an unmatched label still updates the text.
	 */
	public static void setChannelStatus(String status) {
		if (status.equals("未使用 ")) {
			channelStatusCode = "WY";
		} else if (status.equals("已锁定")) {
			channelStatusCode = "SD";
		} else if (status.equals("已使用")) {
			channelStatusCode = "SY";
		} else if (status.equals("已过期")) {
			channelStatusCode = "GQ";
		} else if (status.equals("已作废")) {
			channelStatusCode = "ZF";
		}
		channelStatusText.setText(status);
	}

	/**
	 * Matching is exact here too, so "便利店 " with its trailing space gives C01, while the same word
	 * without the space leaves the code unchanged.
	 */
	public static void setActivity(String action) {
		if (action.equals("便利店 ")) {
			activityCode = "C01";
		} else if (action.equals("网上营业厅")) {
			activityCode = "C02";
		} else if (action.equals("加油站")) {
			activityCode = "C03";
		} else if (action.equals("微信")) {
			activityCode = "C04";
		}
		activityText.setText(action);
	}

	public static void setNation(String city) {
		nationText.setText(city);
		// nationCode becomes whatever findKeyByValue returns for this label in GasCardApi.provinceMap.
		nationCode = InterestAdapter.findKeyByValue(GasCardApi.provinceMap, city);
	}

	public QueryDialog(Context context) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			dismiss();
			break;
		case R.id.chooseprovince:
			CityDialog dialog = new CityDialog(context);
			dialog.show();
			break;
		case R.id.start_time:
			// Each picker gets the same labels its matching setter tests, so editing one list
			// means editing that setter as well.
			List<String> list = new ArrayList<String>();
			list.add("全部查询");
			list.add("可用查询");
			NationDialog dialog2 = new NationDialog(context, list, "0");
			dialog2.show();
			break;
		case R.id.channel:
			List<String> list2 = new ArrayList<String>();
			list2.add("未使用 ");
			list2.add("已锁定");
			list2.add("已使用");
			list2.add("已过期");
			list2.add("已作废");
			NationDialog dialog3 = new NationDialog(context, list2, "2");
			dialog3.show();
			break;
		case R.id.activity:
			List<String> list3 = new ArrayList<String>();
			list3.add("便利店 ");
			list3.add("网上营业厅");
			list3.add("加油站");
			list3.add("微信");
			NationDialog dialog4 = new NationDialog(context, list3, "1");
			dialog4.show();
			break;
		// No progress indicator is shown; the outcome arrives later through the handler.
		case R.id.QueryBtn:
			if(!NetworkUtils.isNetworkAvailable(context)){
				String message = context.getResources().getString(R.string.net_no);
				AlertDialogs.showAlertForContext(context, message,context.getResources().getString(R.string.btn_ok));
			}else{
				new QueryThread4(this).start();
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quang);
		backButton = (Button) findViewById(R.id.back);
		startTimeLayout = (LinearLayout) findViewById(R.id.start_time);
		activityLayout = (LinearLayout) findViewById(R.id.activity);
		channelLayout = (LinearLayout) findViewById(R.id.channel);
		statusText = (TextView) findViewById(R.id.pleasechoose);
		channelStatusText = (TextView) findViewById(R.id.pleasechoosetv);
		activityText = (TextView) findViewById(R.id.channeltv);
		nationText = (TextView) findViewById(R.id.Nationtv);
		queryButtonLayout = (LinearLayout) findViewById(R.id.QueryBtn);
		provinceLayout = (LinearLayout) findViewById(R.id.chooseprovince);

		startTimeLayout.setOnClickListener(this);
		activityLayout.setOnClickListener(this);
		channelLayout.setOnClickListener(this);
		queryButtonLayout.setOnClickListener(this);
		provinceLayout.setOnClickListener(this);
		backButton.setOnClickListener(this);

	}
}
