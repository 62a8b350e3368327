/*
 * Shows a recharge summary from static fields read in onCreate. The summary includes the card
 * number, the rechargeable card number and password, cvv2, company, the person's name with its
 * first character masked, a province looked up from the card number, and the phone number. The
 * activity registers itself with AppContext and wires the back and OK buttons to separate listener
 * classes. It also keeps a loading layout and a handler.
 */
package cn.com.belrilio.gasapp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.IdCardRegion;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RechargeTiaomaActivity extends BaseActivity {
	
	
	/**
	 * These static fields are the screen's input: they must be set before the activity starts, and
	 * cardNo also drives the province lookup.
	 */
	public static String cardNo;
	public static String rechargeCardNo;	//可充值卡的卡号
	public static String rechargePwd;		//可充值卡的密码
	public static String cvv2;
	public static String phoneNo;
	private static String compName;
	private static String personName;
	private static String province;
	Context context;
	
	private Button backButton;	
	private TextView cardNoView;
	private TextView rechargeCardNoView;	//可充值卡的卡号
	private TextView rechargePwdView;		//可充值卡的密码
	private TextView cvv2View;
	private TextView phoneView;
	private TextView compNameView;
	private TextView personNameView;
	private TextView provinceView;
	LinearLayout loadingLayout;
	private Button okButton;
	
	private Date date = new Date();
	/**
	 * The static dateFormat is initialized when the class loads, before any instance field, so it
	 * is ready here although declared below. dateText records when this activity object was
	 * constructed.
	 */
	private String dateText = dateFormat.format(date);
	private static SimpleDateFormat dateFormat = 
			new SimpleDateFormat("yyyy年MM月dd日 HH时mm分");
	
	Handler handler = new RechargeTiaomaHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rechange_card_tiaoma);
		
		AppContext.getInstance().addActivity(RechargeTiaomaActivity.this);
		context = this;
		
		//返回
		backButton = (Button)findViewById(R.id.back_btn);
		backButton.setOnClickListener(new RechargeTiaomaBackListener(RechargeTiaomaActivity.this));
		cardNoView = (TextView)findViewById(R.id.cardNo);
		cardNoView.setText(cardNo);
		
		rechargeCardNoView = (TextView)findViewById(R.id.rechargeable_card_no);
		rechargeCardNoView.setText(rechargeCardNo);

		rechargePwdView =(TextView)findViewById(R.id.rechargeable_card_pwd);
		rechargePwdView.setText(rechargePwd);
		
		cvv2View = (TextView)findViewById(R.id.cvv2);
		cvv2View.setText(cvv2);
		
		compNameView = (TextView)findViewById(R.id.comp_name);
		compNameView.setText(compName);
		
		personNameView =(TextView)findViewById(R.id.person_name);
		// Only the first character is masked; an empty or null personName is not shown.
		if (personName != null && personName.length() > 0) {
			String name = personName.substring(0,1);
			// "ABC" becomes "*BC", and a one-character name becomes just "*".
			String newName = "*" + personName.substring(name.length());
			personNameView.setText(newName);
		}
		
		provinceView = (TextView)findViewById(R.id.province_txt);
		// The province is recomputed from cardNo on every onCreate, overwriting the shared static
		// value.
		province = IdCardRegion.getProvinceName(cardNo);
		provinceView.setText(province);
		
		phoneView = (TextView)findViewById(R.id.phone_no);
		phoneView.setText(phoneNo);
		
		loadingLayout = (LinearLayout)findViewById(R.id.loading);
		okButton = (Button)findViewById(R.id.tiaoma_ok);
		okButton.setOnClickListener(okClickListener);
	}
	
	/**
	 * This field initializer runs during construction, before onCreate, so the listener already
	 * exists when the OK button is wired.
	 */
	private View.OnClickListener okClickListener = new OkClickListener(RechargeTiaomaActivity.this);
	
}
