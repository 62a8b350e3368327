/*
 * Full-screen dialog that shows a filtered order list with pull-to-refresh and pull-to-load-more.
 * The list listener and its threads read the filter fields and pageNo, and the handler writes
 * results back into orders, items and adapter. items holds every row shown so far, so that later
 * pages can be appended to it.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import cn.com.belrilio.widget.XListView;

import java.util.ArrayList;
import java.util.List;

public final class OrderQueryDialog2 extends Dialog implements View.OnClickListener {
	Context context;
	/**
	 * Holds the latest page received; the list passed to the constructor is the first page.
	 */
	List orders;
	String startDate;
	/**
	 * Set by the list listener: true makes the handler append the next result, false makes it
	 * replace the adapter.
	 */
	boolean loadingMore;
	/**
	 * Page numbers start at 1; a refresh resets this to 1 and a load-more increments it before the
	 * request.
	 */
	int pageNo = 1;
	String phone;
	String orderNumber;
	String orderState;
	String endDate;
	List items = new ArrayList();
	
	OrderAdapter adapter;
	
	XListView orderList;
	private Button backButton;
	public OrderQueryDialog2(Context context, List orders, String startDate, String endDate, String phone,String orderNumber,String orderState) {
		super(context,R.style.dialog_fullscreen);
		this.orders = orders;
		this.context = context;
		this.startDate = startDate;
		this.phone = phone;
		this.orderNumber = orderNumber;
		this.orderState = orderState;
		this.endDate = endDate;
	}
		
	
	/**
	 * Field initializers run before the constructor body, so the handler exists before any thread
	 * can post to it; with no Looper given, it binds to the thread that creates the dialog.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new OrderQueryHandler2(this);

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.orderquery);
		orderList = (XListView) findViewById(R.id.listVieworderdetail);
		orderList.setPullLoadEnable(true);
		orderList.setPullRefreshEnable(true);
		orderList.setXListViewListener(new OrderListListener(this));
		backButton = (Button) findViewById(R.id.back);
		backButton.setOnClickListener(this);
		adapter = new OrderAdapter(OrderQueryDialog2.this, orders, context);
		// Seeding items with the first page lets later pages be added after it instead of
		// replacing it.
		items.addAll(orders);
		orderList.setAdapter(adapter);
	}


	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
        case R.id.back:
            this.dismiss();
            break;
      
    }
	}
}
