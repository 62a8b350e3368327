/*
 * Collects a scratch-card password and submits a gas-card recharge. onCreate copies the card and
 * holder details from the launching Intent into static fields. It then shows them with the holder
 * name and company masked and the province derived from the card number. The password can be
 * typed, which a TextWatcher observes, or filled from the result of the screen opened by the next
 * button. submitRecharge checks the network and starts RechargeGuaGuaQueryThread behind the
 * loading view.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrilio.model.CardOrder;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.IdCardUtils;
import cn.com.belrilio.util.NetworkUtils;

import java.util.Date;

public class RechargeGuaGuaActivity extends BaseActivity{
	public TextView nameView;
	public TextView phoneView;
	public TextView provinceView;
	public TextView compNameView;
	Context context15;
	private Button backBtn;
	private TextView cardNoView;
	private TextView passwordView;
	private Button orderOkBtn;
	private Button nextBtn;
	/**
	 * These static fields are shared by all instances and stay set after this screen closes.
	 * onCreate overwrites five of them from the Intent extras.
	 */
	public static String cardNumber;
	public static String cardPassword;
	public static String cardHolder;
	public static String compName;
	public static String compType;
	public static String province;
	public static String mobileNo;
	@SuppressLint("HandlerLeak")
	Handler handler = new RechargeGuaGuaHandler(this);
	CardOrder orderInfo;
	LinearLayout loadingView;
	TextView scratchPwdText;//输入刮刮卡密码的提示
	String versionName = null;	
	EditText scratchPwdInput;
	private OnClickListener clickListener = new RechargeGuaGuaSubmitListener(this);
	private LinearLayout phoneTeleLayout;
	private LinearLayout telephoneLayout;
	private TextWatcher textWatcher = new RechargeGuaGuaTextWatcher(this);
	Date date =new Date();
	/**
	 * Starts true and is cleared once submitRecharge starts a query; nothing in this class sets it
	 * back.
	 */
	boolean firstLoad =true;

	void submitRecharge() {
		// When offline, only the net_no alert is shown and firstLoad stays true.
		if (!NetworkUtils.isNetworkAvailable(context15)) {
			String message = context15.getResources().getString(R.string.net_no);
			String btnText = context15.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(context15, message, btnText);
		} else {
			loadingView.setVisibility(LinearLayout.VISIBLE);
			new RechargeGuaGuaQueryThread(this).start();
			firstLoad = false;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);  
        // Request code 1 copies the returned result extra into the password input on RESULT_OK.
        // Request code 100 closes this screen whatever the result code, and other codes are
        // ignored.
        switch(requestCode){  
        case 1:  
            if (resultCode == Activity.RESULT_OK) {  
                //取出回传的结果  
                Bundle bundle = data.getExtras();  
                scratchPwdInput.setText(bundle.getString("result"));  
            }  
            break;  
        case 100:  
        	finish();  
            break;  
        }  
	}
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {   
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rechange_card_guagua);
		context15= this;
		Intent intent = getIntent();//获取页面传递过来的卡号
		cardNumber = intent.getStringExtra("cardNumber");
		cardHolder = intent.getStringExtra("cardHolder");
		mobileNo = intent.getStringExtra("mobileNo");
		compName = intent.getStringExtra("compName");
		compType = intent.getStringExtra("compType");
		
   	    phoneTeleLayout = (LinearLayout)this.findViewById(R.id.phone_tele);
   	    telephoneLayout = (LinearLayout)this.findViewById(R.id.telephone);
   	    // RechargeDetailActivity.saveLoginAndQuery sets this flag true. While it is set, both
   	    // phone rows are hidden.
   	    if(AppContext.getInstance().isExiting()==true ){
   	    	phoneTeleLayout.setVisibility(View.GONE);
   	    	telephoneLayout.setVisibility(View.GONE);
   	    }
		backBtn = (Button) this.findViewById(R.id.back_btn);		
		backBtn.setOnClickListener(new RechargeGuaGuaFinishListener(this));

		try {
            // If the package lookup fails, versionName stays null and the exception is only
            // printed.
            this.versionName = this.context15.getPackageManager().getPackageInfo(this.context15.getApplicationInfo().packageName,
                         0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
		 cardNoView = (TextView) findViewById(R.id.cardNo);
		 cardNoView.setText(cardNumber);
         passwordView = (TextView) findViewById(R.id.rechargeable_card_pwd);
         // cardPassword is not read from the Intent, so this shows whatever the static field
         // already holds.
         passwordView.setText(cardPassword);
         nameView = (TextView) findViewById(R.id.person_name);
         // Only the first character is masked, e.g. "ABA" shows as "*BA". An empty or null
         // cardHolder throws here.
         String firstName = cardHolder.substring(0, 1);
         String name = "*" + cardHolder.substring(firstName.length());
         nameView.setText(name);

       compNameView = (TextView)findViewById(R.id.comp_name_txt);
       if(compName!=null&&(!"".equals(compName))){
       	 String companyName = IdCardUtils.maskByType(compName, compType);
       	 compNameView.setText(companyName);}
     	 else{
     		compNameView.setText("未知");
     	}
         //根据卡号判断所属省份
       provinceView = (TextView) findViewById(R.id.province_txt);
       if(cardNumber == null || cardNumber.equals("")){
       		provinceView.setText("未知");
       } else{
       		// The province found from the card number is also stored in the static province field.
       		province = IdCardUtils.getProvinceByIdCard(cardNumber);
          	provinceView.setText(province);
       }
         
         phoneView = (TextView) findViewById(R.id.phone_no);
         // mobileNo is shown exactly as received, without masking.
         phoneView.setText(mobileNo);//移动电话设置
         
         orderOkBtn = (Button) findViewById(R.id.order_ok);
         orderOkBtn.setOnClickListener(clickListener);
         
         loadingView = (LinearLayout)findViewById(R.id.loading);
         
         scratchPwdInput = (EditText)findViewById(R.id.guagua_card_pwd);
         nextBtn = (Button)findViewById(R.id.saomiao_next);
  	   	 scratchPwdText = (TextView)findViewById(R.id.guagua_card_pwd_txt);
         scratchPwdInput.addTextChangedListener(textWatcher);
         // The next button's listener receives this activity, and the input is filled when a
         // request-code-1 result comes back.
         nextBtn.setOnClickListener(new RechargeGuaGuaScanListener(this));
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every back event closes the screen, including key repeats, and no result is set before
		// finishing.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			
        	RechargeGuaGuaActivity.this.finish();

        	return true;
		}else{
			return super.onKeyDown(keyCode, event);
		}
	}
}
