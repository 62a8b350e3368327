/*
 * Registration screen that collects account name, password, password confirmation, phone number
 * and SMS code. onCreate loads a captcha bitmap from GasCardApi.getVerificationImage, passing this
 * activity's handler, and shows it before the screen appears. All button, link, checkbox and image
 * actions go to separate listener classes that receive this activity. The empty onClick therefore
 * handles nothing. RegisterResultHandler receives the activity so it can act on this screen's
 * fields and views.
 */
package cn.com.belrilio.gasapp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrilio.gascard.GasCardApi;

//注册
public class RegisterActivity extends BaseActivity implements OnClickListener {
	
	/**
	 * Set to the application context, not the activity, before super.onCreate runs.
	 */
	Context context;

	private Button registerButton , backButton;
	
	EditText accountInput , passwordInput ,confirmPasswordInput;
	
	EditText phoneInput , smsCodeInput;
	
	//同意协议
	String agreeFlag = "yes";
	private CheckBox agreeCheckBox;
	ImageView captchaImage;
	private TextView treatyLink;

	Bitmap captchaBitmap;

	/**
	 * Plain string fields that the activity's listener and handler classes can reach through the
	 * activity reference.
	 */
	String accountName , password , confirmPassword , phone , smsCode;

	LinearLayout loadingLayout;
	
	//查看服务协议
	private OnClickListener treatyListener = new AgreementClickListener(this);
	Handler handler  = new RegisterResultHandler(this);
	
	/**
	 * Required by the OnClickListener interface but never attached to a view here, so it does
	 * nothing.
	 */
	@Override
	public void onClick(View buttonView) {
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		//得到全局的信息
		context = getApplicationContext();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register);
		// 获取控件
		backButton = (Button) findViewById(R.id.register_back);
	    backButton.setOnClickListener(new FinishClickListener4(this));
	    
	    treatyLink = (TextView) findViewById(R.id.sh_treaty);
		treatyLink.setText(Html.fromHtml("<u>示例能源掌上营业厅协议</u>"));
		treatyLink.setOnClickListener(treatyListener);
	    
	    accountInput = (EditText) findViewById(R.id.et_account_name);
	    passwordInput = (EditText) findViewById(R.id.et_pwd_name);
	    confirmPasswordInput = (EditText) findViewById(R.id.pwd_sure);
		phoneInput = (EditText) findViewById(R.id.et_phone_name);
		
		// The bitmap is fetched during onCreate, before the ImageView is looked up, and then
		// wrapped in a drawable for display. CaptchaRefreshListener on the image handles later
		// taps.
		captchaBitmap = GasCardApi.getVerificationImage(handler);
		//加载网络图片
		BitmapDrawable drawable= new BitmapDrawable(captchaBitmap);
		
		smsCodeInput = (EditText) findViewById(R.id.sms_check_no);
		
		captchaImage = (ImageView) findViewById(R.id.imageView);
		captchaImage.setImageDrawable(drawable);
		
	    captchaImage.setOnClickListener(new CaptchaRefreshListener(this));
		agreeCheckBox = (CheckBox) findViewById(R.id.agree);
		agreeCheckBox.setOnCheckedChangeListener(new AgreeCheckedListener(this));
		
	    loadingLayout = (LinearLayout) findViewById(R.id.login_commit_loading);
	    
	    // Hides the soft keyboard using the account input's window token, so the form opens
	    // without the keyboard covering it.
	    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); 
	    imm.hideSoftInputFromWindow(accountInput.getWindowToken(), 0); //强制隐藏键盘
		
		//立即注册
		registerButton = (Button) findViewById(R.id.register);
	    // Registration is sent only through RegisterClickListener2.
	    registerButton.setOnClickListener(new RegisterClickListener2(this));

	}

	
	
}
