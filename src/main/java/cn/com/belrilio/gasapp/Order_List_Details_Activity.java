/*
 * Shows the items of one order, identified by the OrderId intent extra, as rows added to a
 * container. onCreate prepares the inflater and the container, then either shows a network alert
 * or makes the loading view visible and starts LoadOrderThread with this activity. handler wraps
 * this activity in an OrderDetailsHandler. addOrderItems turns a list of Kind objects into rows
 * and needs the inflater and container that onCreate sets.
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

import cn.com.belrilio.model.Kind;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.DecimalUtils;
import cn.com.belrilio.util.NetworkUtils;

import java.util.List;

public class Order_List_Details_Activity extends BaseActivity implements View.OnClickListener {

	private Button  backButton;
	
	private LinearLayout container;
	private LinearLayout itemLayout;
	private LayoutInflater inflater;
	String orderId;
	Context context;
	View loadingView;
	
	/**
	 * Appends and never clears, so each Kind adds one row, numbered from 1. The row gets the name
	 * in the Prepaid_card view and the denomination, formatted by DecimalUtils.formatCents with 元
	 * appended, in the Denomination_str view; three items give rows 1, 2 and 3. The itemLayout
	 * field is left pointing at the last row.
	 */
	protected final void addOrderItems(List list) {
		for (int i = 0; i < list.size(); i++) {
			//inflate item layout
			itemLayout = (LinearLayout)inflater.inflate(R.layout.order_list_item_detail, null);
			
			// detail list UI elements
			TextView	order_ID_Text= (TextView)itemLayout.findViewById(R.id.order_id);
			TextView prepaid_Text = (TextView)itemLayout.findViewById(R.id.Denomination_str);
			TextView amount_Text = (TextView)itemLayout.findViewById(R.id.Prepaid_card);
			
			order_ID_Text.setText(String.valueOf(i+1));
			amount_Text.setText(((Kind)list.get(i)).getName());
			prepaid_Text.setText(String.valueOf(
					DecimalUtils.formatCents(((Kind)list.get(i)).getDenomination()) + "元"));
			  
			// add one order list item
			container.addView(itemLayout);
		}
	}
	
	List orderList;
	@SuppressLint("HandlerLeak")
	Handler handler = new OrderDetailsHandler(this);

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
		setContentView(R.layout.order_list_details);
		
		context = this;
		// Null when the starting intent has no OrderId extra.
		orderId =getIntent().getStringExtra("OrderId");
		
		//UI elements
		inflater = LayoutInflater.from(context);
		loadingView = findViewById(R.id.loading);
		
		container = (LinearLayout)findViewById(R.id.add_view);
		
		backButton  = (Button)findViewById(R.id.back);
		backButton.setOnClickListener(this);
		
		
		 //检查网络状况
		if (!NetworkUtils.isNetworkAvailable(context)) {
			String notice = context.getResources().getString(R.string.net_no);
			String btnOKstr = context.getResources().getString(R.string.btn_ok);
			//弹出网络错误提醒
			AlertDialogs.showAlertForContext(context, notice, btnOKstr);
		} else {
			// The loading view is shown only on this branch; with no network, nothing is loaded.
			loadingView.setVisibility(View.VISIBLE);
			//load data
			LoadOrderThread loadData = new LoadOrderThread(this);
			loadData.start();
		}


	}
}
