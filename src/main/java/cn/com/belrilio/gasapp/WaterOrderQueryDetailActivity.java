/*
 * Shows the detail list of water-card orders and starts UnionPay payment for one of them. onCreate
 * reads the query extras, takes the order list from AppContext and binds it to an
 * OrderDetailAdapter, and also stores the activity in the static instance and context20 fields,
 * which getInstance and installUPPayPlugin read. startPayWithTn stores the transaction number in
 * tn and runs this Runnable on the calling thread, which posts message 6 carrying tn to handler18.
 * startUnionPay passes the stored tn to the plugin, and onActivityResult turns the plugin's
 * pay_result into a prompt dialog.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.NetworkUtils;

import com.unionpay.UPPayAssistEx;

import java.util.List;

public class WaterOrderQueryDetailActivity extends BaseActivity implements OnClickListener,Runnable {
	

	/**
	 * Set in onCreate and returned by getInstance, so it holds the most recently created activity
	 * and is null before any onCreate.
	 */
	public static WaterOrderQueryDetailActivity instance; 
    /**
     * Static and assigned only in onCreate, so installUPPayPlugin, loadOrders and the payment
     * alerts need onCreate to have run first.
     */
    static Context context20;
    String selectStr,startDate,endDate;

    String orderNo;
    /**
     * Taken from AppContext in onCreate and given to the adapter, so the adapter reads the same
     * list.
     */
    List orders;
    ListView listView;
    /** 查询中图标布局 */
	RelativeLayout progressLayout;
	/** 返回按钮 */
	private Button backButton;
	
	/** 银联商务控件添加*/
	 String tn;
     /**
      * Read from a string resource in onCreate and passed as the mode argument of every startPay
      * call here.
      */
     String unionPayMode;
     OrderDetailAdapter adapter;
     
	/**
	 * Receives the message built in run(), with what 6 and the transaction number as obj.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler18 = new OrderDetailHandler(this);
	
	/**
	 * 提示对话框
	 * 
	 * @param activity
	 *            Activity
	 * @param prompt
	 *            String
	 * @param btnText
	 *            String
	 * @return void
	 */
	private void showPromptDialog(Activity activity, String prompt,String btnText) {
		final Dialog dialog = new Dialog(activity, R.style.dialog_simple);
		final View layout = activity.getLayoutInflater().inflate(R.layout.alert_prompt, null);
		dialog.setContentView(layout);
		dialog.setCanceledOnTouchOutside(true);
		
		int width = activity.getWindow().getWindowManager().getDefaultDisplay().getWidth();
		
		// The dialog takes 90% of the screen width, so a 1080 px display gives (int) 972.0 = 972
		// px.
		int dw = (int) (width * 0.9);
		
		layout.getLayoutParams().width = dw; 
		
		TextView message = (TextView) layout.findViewById(R.id.alert_prompt);
		message.setText(prompt);
		Button btn = (Button) layout.findViewById(R.id.know);
		btn.setText(btnText);
		// The listener gets both the activity and the dialog, so the button can close the dialog
		// and act on the activity.
		btn.setOnClickListener(new RefreshDialogListener(this,dialog));
		
		dialog.show();
	}

	/**
	 * 保存银联交易流水号并在当前线程中发出消息
	 */
	static void startPayWithTn(WaterOrderQueryDetailActivity activity, String tn) {
		// tn has to be stored before run() executes, because run() puts the field into the
		// message.
		activity.tn = tn;
		// Calling run() rather than start() executes it on the caller's thread, so the message is
		// posted before this method returns.
		new Thread(activity).run();
	}

	/**
	 * 水卡订单查询调用
	 */
	public static WaterOrderQueryDetailActivity getInstance() {
		return instance;
	}

	/**
	 * 安装银联支付控件
	 */
	static void installUPPayPlugin() {
		// Uses the static context20, which is null until onCreate has run.
		UPPayAssistEx.installUPPayPlugin(context20);
	}

	/**
	 * 提示对话框 + 查询
	 * 
	 * @param activity
	 *            Activity
	 * @param prompt
	 *            String
	 * @param btnLeftText
	 *            String
	 * @param btnRightText
	 *            String
	 * @param queryNo
	 *            String
	 * @param type
	 *            int
	 * @return void
	 */
	public final void showConfirmDialog(Activity activity, String prompt,
			String btnLeftText, String btnRightText, String queryNo, int type) {
		final Dialog dialog = new Dialog(activity, R.style.dialog_simple);
		final View layout = activity.getLayoutInflater().inflate(
				R.layout.alert_prompt_2, null);
		dialog.setContentView(layout);
		dialog.setCanceledOnTouchOutside(true);

		int width = activity.getWindow().getWindowManager().getDefaultDisplay()
				.getWidth();

		int dw = (int) (width * 0.9);

		layout.getLayoutParams().width = dw;

		TextView message = (TextView) layout.findViewById(R.id.alert_prompt);
		message.setText(prompt);
		Button btnLeft = (Button) layout.findViewById(R.id.positive);
		btnLeft.setText(btnLeftText);
		// The left button gets the query number and type, so the query it starts knows which order
		// to look up.
		btnLeft.setOnClickListener(new OrderQueryClickListener(this,
				dialog, queryNo, type));

		dialog.show();

		Button btnRight = (Button) layout.findViewById(R.id.negative);
		btnRight.setText(btnRightText);
		// The right button's listener only receives the activity and the dialog.
		btnRight.setOnClickListener(new DialogDismissClickListener3(this, dialog));
		dialog.show();
	}
	
	/**
	 * 启动银联付款控件
	 * 
	 * @return boolean
	 */
	public final boolean startUnionPay(){
		/***********************************************
		* 步骤2：通过银联工具类启动支付插件
		***********************************************/
		final int ret = UPPayAssistEx.startPay(this, null, null, tn, unionPayMode);
		// These two return codes are the ones treated as a missing plugin, which leads to the
		// install prompt.
		if(ret == 2 || ret == -1){
			// 未安装银联全额支付控件
			new AlertDialog.Builder(context20)
				.setTitle("提示")
				.setMessage("银联充值需要安装银联支付控件，是否安装？")
				.setNegativeButton("确定", new ConfirmDialogListener(this))
				.setPositiveButton("取消", new DismissDialogListener2(this)).create().show();
		}
		// Returns false whether or not the plugin started.
		return false;
	}
	
	
	public final void loadOrders() {
		// The spinner is shown first; only the offline branch below hides it again.
		progressLayout.setVisibility(View.VISIBLE);
		
		if (!NetworkUtils.isNetworkAvailable(context20)) {
			progressLayout.setVisibility(View.GONE);
			
			String prompt = context20.getResources().getString(R.string.net_no);
			String btn = context20.getResources().getString(R.string.btn_ok);
			
			//网络未连接！
			AlertDialogs.showAlertForContext(context20, prompt ,btn);
			
		} else {
			// The order list is loaded off the UI thread; nothing in this method waits for it.
			OrderListLoadThread orderListLoadThread = new OrderListLoadThread(this);
			orderListLoadThread.start();
			
		}
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    // A null result intent shows no dialog at all.
	    if (null != data) {
	        Bundle bundle = data.getExtras();
	        /**
	         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
	         */
	        String str = bundle.getString("pay_result");
	        // A result bundle without pay_result makes str null, and equalsIgnoreCase on it throws
	        // NullPointerException.
	        if (str.equalsIgnoreCase("success")) {
	        	// The offline alert is only added; the success prompt below is shown in both
	        	// cases.
	        	if (!NetworkUtils.isNetworkAvailable(context20)) {
	        		
					String prompt = context20.getResources().getString(R.string.net_no);
					String btn = context20.getResources().getString(R.string.btn_ok);
					
					//网络未连接！
					AlertDialogs.showAlertForContext(context20, prompt ,btn);
	        	}
	        		
				showPromptDialog(WaterOrderQueryDetailActivity.this, "用户支付成功！",
	                    "确定");
	        } else if (str.equalsIgnoreCase("fail")) {
	        	showPromptDialog(WaterOrderQueryDetailActivity.this, "支付失败！",
	                    "确定");
	        } else if (str.equalsIgnoreCase("cancel")) {
	        	// Any pay_result other than the three values shows nothing.
	        	showPromptDialog(WaterOrderQueryDetailActivity.this, "用户取消了支付",
	                    "确定");
	        }
	    }
	}
	
	
	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		// Only the back button is handled; every other view id falls through to default.
		switch (v.getId()) {
		
		case R.id.back:
			finish();
			break;
		
		default:
			break;
		}
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.waterorderquerydetail);
		
		// unionPayMode, context20 and instance are set before the views, so later callbacks find
		// them filled.
		unionPayMode = getResources().getString(R.string.unionpay_mode);
		context20 = this;
		instance = this;

		// Each getStringExtra returns null when the starting intent lacks that key.
		selectStr = getIntent().getStringExtra("selectstr");
		startDate = getIntent().getStringExtra("start_tv_str");
		endDate = getIntent().getStringExtra("end_tv_str");
		orderNo = getIntent().getStringExtra("order_no_str");
		
		orders = AppContext.getInstance().getUsers();
		
		listView = (ListView)findViewById(R.id.listVieworderdetail);
		progressLayout = (RelativeLayout)findViewById(R.id.progress);
		
		//返回按钮
		backButton = (Button)findViewById(R.id.back);
		backButton.setOnClickListener(this);
		
		// The adapter gets both the activity and context20, which point to the same object here.
		adapter = new OrderDetailAdapter(this, orders, context20); 
		listView.setAdapter(adapter); 
	}

	@Override
	public void run() {
		// Reads tn when run() executes, so a later startPayWithTn overwrites the value the next
		// message carries.
		Message m = handler18.obtainMessage(6,tn);
		m.sendToTarget();
	}

}
