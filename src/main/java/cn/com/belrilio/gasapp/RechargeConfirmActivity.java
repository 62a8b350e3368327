/*
 * Shows a read-only summary of a pending gas-card recharge and hands its payment to the UnionPay
 * plugin. The order details come from public static fields, and onCreate masks the name and
 * company and derives the province from the card number. startGetTn shows a spinner, and its run
 * posts orderInfo.tn to handler13 as message 14. handlePayMessage then starts the payment or shows
 * an error. The plugin's outcome comes back through onActivityResult, where success starts
 * RechargeQueryThread behind the loading view.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.unionpay.UPPayAssistEx;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.CardOrder;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.IdCardUtils;
import cn.com.belrilio.util.NetworkUtils;

public class RechargeConfirmActivity extends BaseActivity implements Runnable{
	public TextView personNameView;
	public TextView phoneView;
	/**
	 * Created in startGetTn and dismissed in handlePayMessage, so handlePayMessage relies on
	 * startGetTn having run first to have a dialog to check.
	 */
	ProgressDialog progressDialog = null;
	Context context13;
	String versionName = null;	
	private Button backBtn;
	private TextView cardNoView;
	private TextView provinceView;
	private TextView moneyView;
	private TextView bankCardNoView;
	private Button orderOkBtn;
	String unionPayMode;
	CardOrder orderInfo;
	public TextView compNameView;
	LinearLayout loadingView;
	/**
	 * These static fields are read by onCreate. They are shared by every instance and keep their
	 * values after this screen closes.
	 */
	public static String cardNo;
	public static String personName;
	public static String phoneNo;
	public static String compName;
	public static String compType;
	public static String rechargeMoney;
	public static String bankCardNo;
	public static String province;
	@SuppressLint("HandlerLeak")
	Handler handler13 = new RechargeConfirmHandler(this);
	private OnClickListener clickListener = new RechargeSubmitClickListener(this);

	/**
	 * 显示获取tn的进度并在当前线程中执行run()
	 */
	void startGetTn() {
		progressDialog = ProgressDialog.show(context13, "", "正在努力的获取tn中,请稍候...", true);
		// Thread.run() is a plain method call, so the message is queued to handler13 on the
		// calling thread before startGetTn returns, while the spinner is already showing.
		new Thread(this).run();
	}

	void installPayPlugin() {
		UPPayAssistEx.installUPPayPlugin(context13);
	}

	/**
     * 显示提示
     * @param strMessage
     * @param strFunction
     */
    public final void showPromptDialog(Activity activity,String strMessage,String strFunction,String strCancelMessage ){
		Dialog alertDialog = new Dialog(activity,R.style.dialog_simple);
		LayoutInflater mLayoutInflater = activity.getLayoutInflater();
		View view = mLayoutInflater.inflate(R.layout.alert_prompt_2, null);
		alertDialog.setContentView(view);
        alertDialog.setCanceledOnTouchOutside(true);
        Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
        // The dialog takes 90% of the display width; for example, a 1080 px display gives 972 px.
        view.getLayoutParams().width=(int) (display.getWidth()*0.9);
		TextView alertPrompt = (TextView)view.findViewById(R.id.alert_prompt);
		alertPrompt.setText(strMessage);
		Button backBtn = (Button)view.findViewById(R.id.positive);
		backBtn.setText(strFunction);
	    backBtn.setOnClickListener(new ConfirmPayClickListener(this,alertDialog));
		alertDialog.show();
		Button backBtn2 = (Button)view.findViewById(R.id.negative);
		backBtn2.setText(strCancelMessage);
		backBtn2.setOnClickListener(new DialogDismissClickListener2(this,alertDialog));
		alertDialog.show();
	}	

	/**
	 * 收到tn后调起银联支付，tn为空时提示网络错误
	 */
	public final boolean handlePayMessage(Message msg) {
		// Dismissing first clears the spinner from startGetTn whatever the outcome.
		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		// msg.obj must be a String or null. A null or empty tn is handled as a network failure,
		// and no payment is started.
		if (msg.obj != null && ((String) msg.obj).length() != 0) {
			// unionPayMode comes from the unionpay_mode resource read in onCreate. Any startPay
			// result other than 2 or -1 shows nothing here.
			int payResult = UPPayAssistEx.startPay(this, null, null, (String) msg.obj, unionPayMode);
			//未安装银联支付控件
			if (payResult == 2 || payResult == -1) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("提示");
				builder.setMessage("银联充值需要安装银联支付控件，是否安装？");
				builder.setNegativeButton("确定", new RetryDialogClickListener(this));
				builder.setPositiveButton("取消", new CloseDialogListener(this));
				builder.create().show();
			}
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("错误提示");
			builder.setMessage("网络连接失败,请重试!");
			builder.setNegativeButton("确定", new DismissDialogListener(this));
			builder.create().show();
		}
		// Always returns false, on every path.
		return false;
	}

	@Override
	protected void onActivityResult( int requestCode, int resultCode,Intent data) {
		// A null Intent is ignored. A pay_result other than success, fail or cancel (compared
		// ignoring case) also causes no action.
		if (data != null) {
			String str = data.getExtras().getString("pay_result");
			if (str.equalsIgnoreCase("success")) {
				// RechargeQueryThread starts only when the network is available. Otherwise only
				// the net_no alert is shown and nothing is queried.
				if (!NetworkUtils.isNetworkAvailable(context13)) {
		        	String message = context13.getResources().getString(R.string.net_no);
		        	String btnText = context13.getResources().getString(R.string.btn_ok);
		        	AlertDialogs.showAlertForContext(context13, message, btnText);
		        } else {
		        	loadingView.setVisibility(LinearLayout.VISIBLE);
		            new RechargeQueryThread(this).start();
		        }
			} else if (str.equalsIgnoreCase("fail")) {
				AlertDialogs.showAlert(this, "支付失败！", "知道了");							
				// Fail and cancel set RESULT_OK with an Intent holding an empty Uri but do not
				// finish, so the caller receives it only when this screen later closes.
				Uri mUri = Uri.parse("");            	
	            	Intent mIntent = new Intent(null, mUri);	            	
	            	setResult(RESULT_OK, mIntent);
			} else if (str.equalsIgnoreCase("cancel")) {
				AlertDialogs.showAlert(this, "用户取消了支付", "知道了");
				Uri mUri = Uri.parse("");            	
            	Intent mIntent = new Intent(null, mUri);            	
            	setResult(RESULT_OK, mIntent);
			}
		}
	}  	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {   
		super.onCreate(savedInstanceState);
		setContentView(R.layout.index_rechange_confirm);
		context13= this;
		unionPayMode =context13.getResources().getString(R.string.unionpay_mode);
		backBtn = (Button) this.findViewById(R.id.back_btn);		
		backBtn.setOnClickListener(new CloseActivityClickListener(this));
		try {
            // If the package lookup fails, versionName stays null and the exception is only
            // printed.
            this.versionName = this.context13.getPackageManager().getPackageInfo(this.context13.getApplicationInfo().packageName,
                         0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        cardNoView = (TextView) findViewById(R.id.cardNo);
        cardNoView.setText(cardNo);
        
        moneyView = (TextView) findViewById(R.id.recharge_money);
        // For example, a rechargeMoney of "100" is shown as "100.00(元)", so the text is appended
        // after a whole amount.
        moneyView.setText(rechargeMoney+".00(元)");
        
        bankCardNoView = (TextView) findViewById(R.id.bank_card_no);
        bankCardNoView.setText(bankCardNo);
        
        personNameView = (TextView) findViewById(R.id.person_name);
        if(personName!=null&&(!"".equals(personName))&&personName.length()>0){
        	String firstValue = IdCardUtils.maskFirstChar(personName);
        	personNameView.setText(firstValue);
		}else{
			personNameView.setText("未知");
		}
         
        phoneView = (TextView) findViewById(R.id.phone_no);
        // phoneNo must be non-null here. An empty value is replaced by GasCardApi.memberPhone, and
        // the static field keeps that replacement.
        if(phoneNo.equals("")){
        	phoneNo = GasCardApi.memberPhone;
        }
        phoneView.setText(phoneNo);

        compNameView = (TextView) findViewById(R.id.comp_name_txt);
        if(compName!=null&&(!"".equals(compName))){
    		String companyName = IdCardUtils.maskByType(compName, compType);
    		compNameView.setText(companyName);
    	}else{
    		compNameView.setText("未知");
    	}
        
        provinceView = (TextView) findViewById(R.id.province_txt);
        if(cardNo == null || cardNo.equals("")){
        	provinceView.setText("未知");
        } else{
        	// The province looked up from the card number is also stored in the static province
        	// field.
        	province = IdCardUtils.getProvinceByIdCard(cardNo);
        	provinceView.setText(province);
        }
        
        orderOkBtn = (Button) findViewById(R.id.order_ok);
        orderOkBtn.setOnClickListener(clickListener);
        
        loadingView = (LinearLayout)findViewById(R.id.loading);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press (repeat count 0) is handled here; held-key repeats fall
		// through to super. The result is set before finish so the caller gets RESULT_OK.
		if (keyCode == KeyEvent.KEYCODE_BACK&& event.getRepeatCount() == 0) {
			Uri mUri = Uri.parse("");            	
        	Intent mIntent = new Intent(null, mUri);	            	
        	RechargeConfirmActivity.this.setResult(RESULT_OK, mIntent);	            	
        	RechargeConfirmActivity.this.finish();

        	return true;
		}else{
			return super.onKeyDown(keyCode, event);
		}
	}
	@Override
	public void run() {
		// orderInfo must be set before startGetTn runs. Message code 14 carries the tn String as
		// obj to handler13.
		String tn = orderInfo.tn;
		handler13.obtainMessage(14, tn).sendToTarget();
	}
}
