/*
 * Full-screen dialog that lists orders already fetched by the order query, with one inflated row
 * per WaterCard, inside a pull-to-refresh container. The header listener, the footer listener and
 * the handler are all built with this dialog. The header listener resets pageNumber and itemCount
 * and drives refreshView. onCreate must run before any refresh event, because it assigns
 * refreshView and cardList.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrilio.model.WaterCard;
import cn.com.belrilio.widget.PullToRefreshView;
import cn.com.belrilio.widget.PullToRefreshView.OnFooterRefreshListener;
import cn.com.belrilio.widget.PullToRefreshView.OnHeaderRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class OrderListDialog extends Dialog implements
		android.view.View.OnClickListener {
	LinearLayout cardList;
	private Button backButton;

	/**
	 * Page of results last requested. A header refresh sets it back to 1.
	 */
	int pageNumber = 1;

	/**
	 * Number of rows added so far. After onCreate it equals orders.size(), and a header refresh
	 * sets it back to 0.
	 */
	int itemCount = 0;

	/**
	 * Accumulated list of shown orders. onCreate seeds it with the initial list.
	 */
	List loadedOrders = new ArrayList();
	List orders;
	LayoutInflater inflater;
	PullToRefreshView refreshView;// 刷新

	private OnHeaderRefreshListener headerListener =new OrderListHeaderRefreshListener(this);
	OnFooterRefreshListener footerListener = new GasCardFooterRefreshListener(this);
	@SuppressLint("HandlerLeak")
	Handler handler = new GasCardListHandler(this);

	String phoneNumber;
	String startDate;
	String endDate;

	boolean refreshing;

	Context context;
	/**
	 * orders must be non-null, since onCreate calls size() on it. The phone number and date range
	 * are stored as package-visible fields next to it.
	 */
	public OrderListDialog(Context context,List orders,String phoneNumber,String startDate, String endDate) {
		super(context, R.style.dialog_fullscreen);

		this.orders = orders;
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.phoneNumber=phoneNumber;
		this.startDate=startDate;
		this.endDate=endDate;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.back:
			dismiss();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.mywaterorderlist);

		refreshView = (PullToRefreshView) findViewById(R.id.pull_to_refresh_view);
		refreshView.setOnHeaderRefreshListener(headerListener);
		// Pull-up paging is enabled only when more than four orders came back. With four or fewer,
		// e.g. three, the footer view is removed instead.
		if (orders.size() > 4) {
			refreshView.setOnFooterRefreshListener(footerListener);
		} else {
			refreshView.removeFooterView();
		}
		refreshView.setLastUpdated(new Date().toLocaleString());

		backButton = (Button) findViewById(R.id.back);
		backButton.setOnClickListener(this);
		cardList = (LinearLayout) findViewById(R.id.Watercardlist);
		// Each row shows card number, bind date, card type, customer name and a 1-based serial
		// number. The click listener receives the 0-based index i.
		for (int i = 0; i < orders.size(); i++) {

			LinearLayout itemLayout = (LinearLayout) inflater.inflate(
					R.layout.mywateritem, null);
			TextView cardnum = (TextView) itemLayout.findViewById(R.id.cardnum);
			TextView cardtpye = (TextView) itemLayout.findViewById(R.id.cardtype);
			TextView custom = (TextView) itemLayout.findViewById(R.id.custom);
			TextView binddate = (TextView) itemLayout.findViewById(R.id.binddate);
			TextView orderid=(TextView)itemLayout.findViewById(R.id.orderid);
			cardnum.setText("水卡卡号："+ ((WaterCard) orders.get(i)).cardNumber);
			binddate.setText("绑卡日期： " + ((WaterCard) orders.get(i)).bindDate);
			cardtpye.setText("卡  类  型： " + ((WaterCard) orders.get(i)).cardType);
			orderid.setText(" 序     号  ："+(i+1));
			// Set on every pass, so it ends as the number of rows, or stays 0 when orders is
			// empty.
			itemCount = i + 1;
			LinearLayout cardLinear = (LinearLayout) itemLayout.findViewById(R.id.l1);
			// 设置点击不同卡显示不同信息
			cardLinear.setOnClickListener(new GasCardItemClickListener(this, i));
			custom.setText("客户名称： "
					+ ((WaterCard) orders.get(i)).customerName);
			cardList.addView(itemLayout);
		}

		loadedOrders.addAll(orders);
	}
}
