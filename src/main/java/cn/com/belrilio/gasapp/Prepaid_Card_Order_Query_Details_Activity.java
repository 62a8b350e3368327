/*
 * Lists the prepaid card orders found for the dates, phone number and order number passed in by
 * the query screens, inside a PullToRefreshView. onCreate reads the extras, registers the header
 * and footer refresh listeners and hides the footer. If the network is available, it shows the
 * loading view and starts InitialLoadThread with this activity. showOrderList draws a page of
 * OrderRecord rows into cardList and keeps a running row number across pages. handler, page,
 * records and dataLoaded are package-level state that the same-package thread, handler and
 * listener classes can reach.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrilio.model.OptionGroup;
import cn.com.belrilio.model.OrderRecord;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.DecimalUtils;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.PullToRefreshView;
import cn.com.belrilio.widget.PullToRefreshView.OnFooterRefreshListener;
import cn.com.belrilio.widget.PullToRefreshView.OnHeaderRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Prepaid_Card_Order_Query_Details_Activity extends BaseActivity
		 implements View.OnClickListener {
	PullToRefreshView refreshView;
	String startDate;
	String endDate;
	Context context;
	
	LinearLayout cardList;
	
	LinearLayout itemLayout;
	LinearLayout contentLayout;
	LayoutInflater inflater;
	String queryText;
	private Button backButton;
	LinearLayout loadingView;
	OptionGroup detail;
	/**
	 * Stay empty unless the intent carries a phone_str or order_no_str extra.
	 */
	String phone = "";
	String orderNo = "";
	boolean dataLoaded = false;
	List records = new ArrayList();
	
	/**
	 * Running row number, reset only by the up and oncreate modes; a second page of 5 after 10
	 * rows is numbered 11 to 15.
	 */
	int count = 0;
	

	@SuppressLint("HandlerLeak")
	Handler handler = new OrderDetailsHandler2(this);

	// "up" and "oncreate" rebuild the list from scratch, "down" appends the next page
	static void showOrderList(Prepaid_Card_Order_Query_Details_Activity activity, List list, String mode) {
		// Needs a non-null mode, a non-null list, and non-null buyState and payState in each
		// record. An empty list in down mode only shows a toast and keeps the existing rows; an
		// empty list in any other mode shows the linear2 placeholder and hides refreshView.
		if (mode.equals("up")) {
			activity.cardList.removeAllViews();
			activity.count = 0;
		}
		if (mode.equals("oncreate")) {
			activity.cardList.removeAllViews();
			activity.count = 0;
		}
		if (mode.equals("down") && list.size() == 0) {
			activity.showToast("无更多充值订单列表");
		} else if (list.size() == 0) {
			((LinearLayout) activity.findViewById(R.id.linear2)).setVisibility(View.VISIBLE);
			activity.refreshView.setVisibility(View.GONE);
		} else {
			for (int i = 0; i < list.size(); i++) {
				OrderRecord record = (OrderRecord) list.get(i);
				activity.itemLayout = (LinearLayout) activity.inflater.inflate(R.layout.confirmation_of_order_item, null);
				// Each row keeps its record as the view tag.
				activity.itemLayout.setTag(record);
				activity.count++;
				
				TextView indexView = (TextView) activity.itemLayout.findViewById(R.id.order_id);
				TextView orderIdView = (TextView) activity.itemLayout.findViewById(R.id.buy_order_id);
				LinearLayout buyDateLayout = (LinearLayout) activity.itemLayout.findViewById(R.id.buydate);
				TextView orderTimeView = (TextView) activity.itemLayout.findViewById(R.id.order_time);
				TextView orderDateView = (TextView) activity.itemLayout.findViewById(R.id.buy_order_date);
				TextView phoneView = (TextView) activity.itemLayout.findViewById(R.id.buy_order_phone_number);
				TextView buyNumberView = (TextView) activity.itemLayout.findViewById(R.id.buy_number);
				TextView totalMoneyView = (TextView) activity.itemLayout.findViewById(R.id.totol_money);
				TextView payStateView = (TextView) activity.itemLayout.findViewById(R.id.pay_state);
				TextView buyStateView = (TextView) activity.itemLayout.findViewById(R.id.buy_state);
				TextView detailView = (TextView) activity.itemLayout.findViewById(R.id.buy_xiangxi);
				
				indexView.setText(String.valueOf(activity.count));
				String recordOrderId = record.getOrderId();
				orderIdView.setText(recordOrderId);
				orderDateView.setText(record.getOrderDate());
				phoneView.setText(record.getPhone());
				buyNumberView.setText(record.getBuyNumber());
				totalMoneyView.setText(DecimalUtils.formatCents(record.getTotalAmount()) + "元");
				
				String buyState = record.getBuyState();
				String payState = record.getPayState();
				// Codes other than 0 to 3 leave the purchase state text unset here.
				if (buyState.equals("0")) {
					buyStateView.setText("未购买");
				} else if (buyState.equals("1")) {
					buyStateView.setText("正在购买");
				} else if (buyState.equals("2")) {
					buyStateView.setText("成功");
					buyDateLayout.setVisibility(View.VISIBLE);
					// buy time comes as "date HHmmss"
					String[] parts = record.getBuyTime().split(" ");
					String time = parts[1].substring(0, 2) + ":" + parts[1].substring(2, 4)
							+ ":" + parts[1].substring(4, 6);
					orderTimeView.setText(parts[0] + " " + time);
				} else if (buyState.equals("3")) {
					buyStateView.setText("失败");
				}
				// Pay codes other than 0, 1 and 2 leave that text unset.
				if (payState.equals("0")) {
					payStateView.setText("未支付");
				} else if (payState.equals("1")) {
					payStateView.setText("成功");
				} else if (payState.equals("2")) {
					payStateView.setText("失败");
				}
				// Only rows with purchase state 2 keep the details link, which goes to an
				// OrderListNavigationListener holding that row's order id.
				if (!buyState.equals("2")) {
					detailView.setVisibility(View.GONE);
				} else {
					detailView.setOnClickListener(new OrderListNavigationListener(activity, recordOrderId));
				}
				activity.cardList.addView(activity.itemLayout);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		//返回上一界面
		case R.id.back:
			finish();
			break;
		}
		
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.prepaid_card_order_query_details);
		context = this;

		backButton = (Button)findViewById(R.id.back);
		loadingView = (LinearLayout)findViewById(R.id.loading);
		backButton.setOnClickListener(this);
		
		if (getIntent().getStringExtra("phone_str") != null && getIntent().getStringExtra("phone_str") != "") {
			phone =getIntent().getStringExtra("phone_str");
		}
		
		inflater = LayoutInflater.from(context);
		contentLayout = (LinearLayout)findViewById(R.id.linear);
		
		cardList  = (LinearLayout)findViewById(R.id.card_list);
		
		if (getIntent().getStringExtra("order_no_str") != null && getIntent().getStringExtra("order_no_str") != "") {
			orderNo =getIntent().getStringExtra("order_no_str");
		}
		// Both query screens always send these two extras; they are null only if another caller
		// leaves them out.
		startDate =getIntent().getStringExtra("start_tv_str");
		endDate =getIntent().getStringExtra("end_tv_str");
		
		
		refreshView = (PullToRefreshView)this.findViewById(R.id.pull_to_refresh_view);
		// The two listener fields declared below are set by field initializers when the object is
		// built, so they already exist when they are registered here.
		refreshView.setOnHeaderRefreshListener(headerListener);
		refreshView.setOnFooterRefreshListener(footerListener);
		// 设置更新时间
		refreshView.setLastUpdated(new Date().toLocaleString());
		
		  //第一次进来的时候没有底部请删除
		refreshView.removeFooterView();

		 //检查网络状况
		if (!NetworkUtils.isNetworkAvailable(context)) {
			String notice = context.getResources().getString(R.string.net_no);
			String btnOKstr = context.getResources().getString(R.string.btn_ok);
			//弹出网络错误提醒
			AlertDialogs.showAlertForContext(context, notice, btnOKstr);
		} else {
			// The loading view is shown only when a load actually starts.
			loadingView.setVisibility(View.VISIBLE);
			//load data
			InitialLoadThread loadData = new InitialLoadThread(this);
			loadData.start();
		}


	}
	private OnHeaderRefreshListener headerListener = new HeaderRefreshListener(
			Prepaid_Card_Order_Query_Details_Activity.this);
	private OnFooterRefreshListener footerListener = new FooterRefreshListener(
			Prepaid_Card_Order_Query_Details_Activity.this);

	/**
	 * Page counter, starting at 1.
	 */
	int page = 1;
}
