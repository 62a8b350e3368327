/*
 * Order confirmation screen for WeChat payment. It reads the six extras that
 * RechargeweixinActivity.startWxPay puts in the Intent and displays the card number, the amount, a
 * masked holder name, the phone number, a masked company name and the province derived from the
 * card number. Missing holder, company or card values show "未知" instead. The payment request, the
 * signature buffer and the WeChat API object are prepared here, and PayClickListener and
 * WXPayResultHandler receive the activity to use them.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrilio.util.IdCardUtils;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayActivity extends BaseActivity {
	
	
	public String goodsMoney ;
	public String cardNo ;
	public String compName;
	public String compType;
	public String mobileNo;
	
	public TextView holderNameLabel , phoneLabel , compNameLabel;
	private TextView cardNoLabel , amountLabel , provinceLabel;
	
	public String cardHolder, province;
	String transaction = null;
	
	PayReq payRequest ;
	
	private Button backButton  , confirmButton;
	
	/**
	 * Created during construction with a null app id, before onCreate runs.
	 */
	final IWXAPI wxApi = WXAPIFactory.createWXAPI(this, null);
	
	StringBuffer signBuffer ;
	
	LinearLayout loadingLayout;
	
	@SuppressLint("HandlerLeak")
	Handler handler  = new WXPayResultHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wxpay);
		// The activity must be started with an extras bundle; without one, getExtras returns null
		// and the next line throws a NullPointerException.
		Bundle bundle = getIntent().getExtras();
		goodsMoney = bundle.getString("goodsMoney");
		cardNo = bundle.getString("cardNo");
		mobileNo = bundle.getString("mobileNo");
		compName = bundle.getString("compName");
		compType = bundle.getString("compType");
		cardHolder = bundle.getString("cardHolder");
		payRequest = new PayReq();
		signBuffer = new StringBuffer();
		backButton = (Button) findViewById(R.id.back_btn);
		backButton.setOnClickListener(new CloseClickListener(this));
		
		cardNoLabel = (TextView) findViewById(R.id.cardNo);
		cardNoLabel.setText(cardNo);
		
		amountLabel = (TextView) findViewById(R.id.recharge_money);
		// The text always has ".00(元)" appended, so a goodsMoney of "500" is shown as "500.00(元)".
		amountLabel.setText(goodsMoney+".00(元)");
		
		holderNameLabel = (TextView) findViewById(R.id.person_name);
		// Only a non-empty holder name is masked through IdCardUtils.maskFirstChar; a null or
		// empty one is shown as "未知".
		if(cardHolder!=null&&!"".equals(cardHolder)&&cardHolder.length()>0){
			String cardHolderMask = IdCardUtils.maskFirstChar(cardHolder);
			holderNameLabel.setText(cardHolderMask);
		}else{
			holderNameLabel.setText("未知");
		}
		
		phoneLabel = (TextView) findViewById(R.id.phone_no);
		phoneLabel.setText(mobileNo);
		
		compNameLabel = (TextView) findViewById(R.id.comp_name_txt);
		if(compName!=null&&!"".equals(compName)){
			// The masking is chosen by compType, so the same company name can display differently
			// for different types.
			String compNameMask = IdCardUtils.maskByType(compName,compType);
			compNameLabel.setText(compNameMask);
		}else{
			compNameLabel.setText("未知");
		}
		
		provinceLabel = (TextView) findViewById(R.id.province_txt);
		// The province is looked up from the card number only when one is present, and is kept in
		// the public province field.
		if(cardNo==null||cardNo.equals("")){
			provinceLabel.setText("未知");
		}else{
			province = IdCardUtils.getProvinceByIdCard(cardNo);
			provinceLabel.setText(province);
		}
		
		loadingLayout = (LinearLayout) findViewById(R.id.loading);
		
		confirmButton = (Button) findViewById(R.id.order_ok);
		confirmButton.setOnClickListener(new PayClickListener(this));
		
	}
}
