/*
 * Lets the user enter a card number and a recharge amount, then hands off to WXPayActivity for
 * WeChat payment. onCreate binds the views and hands the activity to separate listener, watcher,
 * handler and thread classes. Those classes drive the screen back through the static helpers here,
 * which take the activity as a parameter. Which form appears depends on AppContext: with
 * isExiting() true, the card number is prefilled from GasCardApi.cardNo and the card picker is
 * shown; otherwise the confirm-number, phone and SMS-code rows are shown. cardInfoMap,
 * pendingAction and amountText are the state shared between those collaborators.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.RechargeItem;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.IdCardRegion;
import cn.com.belrilio.util.NetworkUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *微信支付充值页面   
 */
public class RechargeweixinActivity extends BaseActivity {
	

	/**
	 * Filled from amountInput in startWxPay just before it is sent to WXPayActivity as the
	 * "goodsMoney" extra.
	 */
	String amountText;
	private RelativeLayout selectCardLayout;
	RelativeLayout cardNoConfirmLayout  , phoneLayout;
	

	
	CheckBox rememberCheckBox;
	//登录名输入框
	EditText loginNameInput;
	
	/**
	 * Replaced in onCreate by the GasCardApi.allCardMap reference. refreshCardFields looks up the
	 * typed card number as a key in it.
	 */
	Map cardInfoMap = new HashMap<String, String>();
	
	//没注册界面控件
	TextView cardNoLabel   , phoneLabel;
	//弹出层
	TextView dialogTitle , cardNoConfirmLabel;
	EditText cardNoInput , cardNoConfirmInput , amountInput , phoneInput , smsCodeInput;
	LinearLayout goodsLineContainer;//商品集合
	
	private TextView provinceLabel , preferenceLabel;
	List cardNoList ;
	
	/**
	 * Recomputes the province label from the typed card number only when the field loses focus,
	 * not on every keystroke.
	 */
	private OnFocusChangeListener cardNoFocusListener = new OnFocusChangeListener() { 
    	public void onFocusChange(View v, boolean hasFocus) {
    		if(!hasFocus){
    			//失去焦点
    			loadProvince();
    		}
    	}
	};
	//Custom Listerner
	private OnClickListener submitListener = new WeixinVerifyListener(this);
	private OnClickListener amount500Listener = new Amount500ClickListener(this);
	private OnClickListener amount1000Listener = new Amount1000ClickListener(this);
	private OnClickListener amount5000Listener = new WeixinAmount5000Listener(this);
	private OnClickListener nextListener = new WeixinSubmitListener(this);
	//输入框的TextWatcher
	private TextWatcher cardNoWatcher = new WeixinCardCounterWatcher(this);
	TextWatcher confirmWatcher = new CardNumberWatcher(this);
	TextWatcher phoneWatcher = new PhoneNumberWatcher(this);
	
	/**
	 * When true, saveLoginName continues straight into loadCardInfo after storing the login
	 * preferences.
	 */
	boolean pendingAction = false;
	
	private OnClickListener amount2000Listener = new WeixinAmount2000Listener(this);
	
	Button amount500Button , amount1000Button , amount2000Button ,amount5000Button ,
	
	clickButton;
	private Button nextButton, backButton;
	//倒计时
	CodeCountDownTimer helper;
	Context context;
	//读取卡信息 loading遮罩层
	LinearLayout loadingLayout;
	//短信验证码区域
	LinearLayout smsLayout;
	
	/**
	 * RechargeHandler keeps a reference to this activity so messages it receives can update this
	 * screen.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new RechargeHandler(this);
	
	//根据卡号是否已在卡列表中，显示或隐藏确认卡号、手机号和验证码
	static void refreshCardFields(RechargeweixinActivity activity) {
		// Hides the confirm-number, phone and SMS rows only when all three hold: isExiting() is
		// true, cardInfoMap is non-empty, and it has an entry for the typed number. For example,
		// with map keys {"1001"}, typing "1001" hides the rows and typing "1002" shows them. Every
		// showing path also attaches confirmWatcher and phoneWatcher to their inputs.
		if (AppContext.getInstance().isExiting()) {
			String cardNo = activity.cardNoInput.getText().toString();
			if (activity.cardInfoMap != null && activity.cardInfoMap.size() > 0) {
				if (activity.cardInfoMap.get(cardNo) != null) {
					activity.cardNoConfirmLayout.setVisibility(View.GONE);
					activity.phoneLayout.setVisibility(View.GONE);
					activity.smsLayout.setVisibility(View.GONE);
				} else {
					activity.cardNoConfirmLayout.setVisibility(View.VISIBLE);
					activity.cardNoConfirmInput.addTextChangedListener(activity.confirmWatcher);
					activity.phoneLayout.setVisibility(View.VISIBLE);
					activity.phoneInput.addTextChangedListener(activity.phoneWatcher);
					activity.smsLayout.setVisibility(View.VISIBLE);
				}
			} else {
				activity.cardNoConfirmLayout.setVisibility(View.VISIBLE);
				activity.cardNoConfirmInput.addTextChangedListener(activity.confirmWatcher);
				activity.phoneLayout.setVisibility(View.VISIBLE);
				activity.phoneInput.addTextChangedListener(activity.phoneWatcher);
				activity.smsLayout.setVisibility(View.VISIBLE);
			}
		} else {
			activity.cardNoConfirmLayout.setVisibility(View.VISIBLE);
			activity.cardNoConfirmInput.addTextChangedListener(activity.confirmWatcher);
			activity.phoneLayout.setVisibility(View.VISIBLE);
			activity.phoneInput.addTextChangedListener(activity.phoneWatcher);
			activity.smsLayout.setVisibility(View.VISIBLE);
		}
	}
	
	//跳转微信支付页面
	static void startWxPay(RechargeweixinActivity activity, String cardHolder, String mobileNo, int cardState, String compName, String compType) {
		// A cardState of 0 only shows the pri_card_text toast and never opens the payment screen;
		// any other value proceeds.
		if (cardState == 0) {
			activity.showToast(R.string.pri_card_text);
		} else {
			String cardNo = activity.cardNoInput.getText().toString();
			activity.amountText = activity.amountInput.getText().toString();
			// A second tap inside ClickThrottle's one-second window is dropped, so one tap
			// starts one WXPayActivity.
			if (!ClickThrottle.isClickTooSoon1s()) {
				// These six bundle keys must match the names WXPayActivity.onCreate reads.
				// Renaming one here without renaming it there makes that value arrive as null.
				Intent intent = new Intent();
				intent.setClass(activity, WXPayActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("cardNo", cardNo);
				bundle.putString("goodsMoney", activity.amountText);
				bundle.putString("cardHolder", cardHolder);
				bundle.putString("mobileNo", mobileNo);
				bundle.putString("compName", compName);
				bundle.putString("compType", compType);
				intent.putExtras(bundle);
				activity.startActivity(intent);
			}
		}
	}
	
	//弹出卡号列表
	static void showCardListDialog(RechargeweixinActivity activity, List list) {
		// Builds the dialog on each call. It overwrites the dialogTitle and goodsLineContainer
		// fields with views from the newly inflated layout.
		LayoutInflater inflater = LayoutInflater.from(activity.context);
		Dialog dialog = new Dialog(activity.context, R.style.dialog_simple);
		View view = activity.getLayoutInflater().inflate(R.layout.card_no_list, null);
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(true);
		// The dialog is 80% of the screen width. Its height is fixed at 80% of the screen only for
		// more than 9 cards, so that a long list stays inside the screen; shorter lists keep the
		// layout's own height. On a 1080x1920 display with 10 cards, that gives 864 by 1536
		// pixels.
		int width = activity.getWindow().getWindowManager().getDefaultDisplay().getWidth();
		int height = activity.getWindow().getWindowManager().getDefaultDisplay().getHeight();
		view.getLayoutParams().width = (int) (width * 0.8);
		if (list.size() > 9) {
			view.getLayoutParams().height = (int) (height * 0.8);
		}
		activity.dialogTitle = (TextView) view.findViewById(R.id.dialog_title);
		activity.dialogTitle.setText(activity.context.getResources().getString(R.string.card_list));
		activity.goodsLineContainer = (LinearLayout) view.findViewById(R.id.recharge_goods_line);
		// Adds one row per RechargeItem, showing its cardNo. The divider under the last row is
		// hidden, because i + 1 equals the size only there. Each row gets its own
		// WeixinPickItemListener with that row's text view and this dialog.
		for (int i = 0; i < list.size(); i++) {
			RechargeItem item = (RechargeItem) list.get(i);
			LinearLayout line = (LinearLayout) inflater.inflate(R.layout.recharge_goods_line, null);
			TextView lineText = (TextView) line.findViewById(R.id.recharge_goods_text);
			lineText.setText(item.cardNo + "");
			activity.goodsLineContainer.addView(line);
			LinearLayout bottomLine = (LinearLayout) line.findViewById(R.id.buttom_line);
			if (i + 1 == list.size()) {
				bottomLine.setVisibility(View.GONE);
			}
			line.setOnClickListener(new WeixinPickItemListener(activity, lineText, dialog));
		}
		dialog.show();
	}
	
	/**
	 * Derives the province from the card number text through IdCardRegion.getProvinceName. It is
	 * called on focus loss and after onCreate prefills the number.
	 */
	final void loadProvince(){
		String idcard = cardNoInput.getText().toString();
		String prov = IdCardRegion.getProvinceName(idcard);
		provinceLabel.setText(prov);
	}
	
	//保存登录名，需要时继续查询
	static void saveLoginName(RechargeweixinActivity activity) {
		// Stores isSave and login_input_name in the private "SHUserInfo" preferences; when the box
		// is unchecked, the saved name is overwritten with an empty string. commit writes
		// synchronously, so the values are stored before the exiting flag is set and loading may
		// start.
		SharedPreferences.Editor editor = activity.context.getSharedPreferences("SHUserInfo", Context.MODE_PRIVATE).edit();
		if (activity.rememberCheckBox.isChecked()) {
			editor.putBoolean("isSave", true);
			editor.putString("login_input_name", activity.loginNameInput.getText().toString());
		} else {
			editor.putBoolean("isSave", false);
			editor.putString("login_input_name", "");
		}
		editor.commit();
		AppContext.getInstance().exiting = true;
		if (activity.pendingAction) {
			activity.loadCardInfo();
		}
	}
	
	//金额按钮选中样式
	static void highlightAmount500(RechargeweixinActivity activity) {
		// Selection is shown by background alone: the chosen amount gets payment_button2 and the
		// other three get payment_button1. Each highlight method sets all four buttons, so exactly
		// one stays marked; clearAmountHighlight sets all four to payment_button1.
		activity.amount500Button.setBackgroundResource(R.drawable.payment_button2);
		activity.amount1000Button.setBackgroundResource(R.drawable.payment_button1);
		activity.amount2000Button.setBackgroundResource(R.drawable.payment_button1);
		activity.amount5000Button.setBackgroundResource(R.drawable.payment_button1);
	}
	
	static void highlightAmount1000(RechargeweixinActivity activity) {
		activity.amount500Button.setBackgroundResource(R.drawable.payment_button1);
		activity.amount1000Button.setBackgroundResource(R.drawable.payment_button2);
		activity.amount2000Button.setBackgroundResource(R.drawable.payment_button1);
		activity.amount5000Button.setBackgroundResource(R.drawable.payment_button1);
	}
	
	static void highlightAmount2000(RechargeweixinActivity activity) {
		activity.amount500Button.setBackgroundResource(R.drawable.payment_button1);
		activity.amount1000Button.setBackgroundResource(R.drawable.payment_button1);
		activity.amount2000Button.setBackgroundResource(R.drawable.payment_button2);
		activity.amount5000Button.setBackgroundResource(R.drawable.payment_button1);
	}
	
	static void highlightAmount5000(RechargeweixinActivity activity) {
		activity.amount500Button.setBackgroundResource(R.drawable.payment_button1);
		activity.amount1000Button.setBackgroundResource(R.drawable.payment_button1);
		activity.amount2000Button.setBackgroundResource(R.drawable.payment_button1);
		activity.amount5000Button.setBackgroundResource(R.drawable.payment_button2);
	}
	
	//清除金额按钮选中样式
	static void clearAmountHighlight(RechargeweixinActivity activity) {
		activity.amount500Button.setBackgroundResource(R.drawable.payment_button1);
		activity.amount1000Button.setBackgroundResource(R.drawable.payment_button1);
		activity.amount2000Button.setBackgroundResource(R.drawable.payment_button1);
		activity.amount5000Button.setBackgroundResource(R.drawable.payment_button1);
	}
	
	//有网络时启动查询线程
	public final void loadCardInfo() {
	    // Without a network, it shows the net_no alert with a single btn_ok button and starts no
	    // work. Otherwise the card query runs on a WeixinLoadThread, off the UI thread.
	    if (!NetworkUtils.isNetworkAvailable(context)) {
	      String alert = context.getResources().getString(R.string.net_no);
	      String button_no = context.getResources().getString(R.string.btn_ok);
	      AlertDialogs.showAlertForContext(context, alert, button_no);
	    } else {
	    	new WeixinLoadThread(this).start();
	    }
	}

	//跳转当前页面后的返回
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    // Only request code 1 with RESULT_OK is handled: the returned Uri's string becomes the
	    // amount text and the activity then finishes. data must be non-null in that case, or
	    // getData throws a NullPointerException.
	    switch (requestCode) {
	      case 1:
	    	  
	        if (resultCode ==Activity.RESULT_OK) {
	          Uri sms = data.getData();
	          amountInput.setText(sms.toString());
	          finish();
	        }
	        break;
	      default:
	        break;
	    }
	}	
	//初始化数据
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //对应的UI
        setContentView(R.layout.recharge_weixin);
        
        // The activity itself serves as the Context that the static helpers and loadCardInfo use
        // for resources, dialogs and preferences.
        context = this;
        //初始化控件对象
        loadingLayout = (LinearLayout) findViewById(R.id.loading);
        backButton = (Button) findViewById(R.id.chongzhi_back);
        cardNoLabel = (TextView) findViewById(R.id.txt_card_no);
        cardNoConfirmLabel = (TextView) findViewById(R.id.card_no_txt_sure);
        phoneLabel = (TextView) findViewById(R.id.card_no_txt_phone);
        cardNoInput = (EditText) findViewById(R.id.card_no);
        cardNoConfirmLayout = (RelativeLayout) findViewById(R.id.card_no_sure_relative);
        phoneLayout = (RelativeLayout) findViewById(R.id.card_no_phone_relative);
        cardNoConfirmInput = (EditText) findViewById(R.id.card_no_sure);
        phoneInput = (EditText) findViewById(R.id.card_no_phone);
        selectCardLayout = (RelativeLayout) findViewById(R.id.select_card_no);
        amount500Button = (Button) findViewById(R.id.money_500);
        amount1000Button = (Button) findViewById(R.id.money_1000);
        amount2000Button = (Button) findViewById(R.id.money_2000);
        amount5000Button = (Button) findViewById(R.id.money_5000);
        amountInput = (EditText) findViewById(R.id.money);
        smsLayout = (LinearLayout) findViewById(R.id.sms_yzma);
        smsCodeInput = (EditText) findViewById(R.id.sms_check_no);
        clickButton = (Button) findViewById(R.id.click_btn);
        provinceLabel = (TextView) findViewById(R.id.lbl_province);
        preferenceLabel = (TextView) findViewById(R.id.lbl_pref);
        
        //关闭
        backButton.setOnClickListener(new WeixinFinishListener(this));
        // The map is shared by reference, so refreshCardFields sees any later changes made to
        // GasCardApi.allCardMap.
        cardInfoMap = GasCardApi.allCardMap;
        
        
	    	
        //输入框的监听
        cardNoInput.addTextChangedListener(cardNoWatcher);
        cardNoInput.setOnFocusChangeListener(cardNoFocusListener);
        // The prefilled card number triggers cardNoWatcher as well, since the watcher is attached
        // before setText. loadProvince is called directly because no focus change happens here.
        if(AppContext.getInstance().isExiting()){
        	cardNoInput.setText(GasCardApi.cardNo);
        	loadProvince();
        	selectCardLayout.setVisibility(View.VISIBLE);
        }else{
        	cardNoConfirmLayout.setVisibility(View.VISIBLE);
    		cardNoConfirmInput.addTextChangedListener(confirmWatcher);
    		
    		phoneLayout.setVisibility(View.VISIBLE);
    		phoneInput.addTextChangedListener(phoneWatcher);
    		selectCardLayout.setVisibility(View.GONE);
    		smsLayout.setVisibility(View.VISIBLE);
        }

        // Each amount button has its own listener instance; the highlight helpers above keep the
        // four buttons' backgrounds consistent.
        amount500Button.setOnClickListener(amount500Listener);
        amount1000Button.setOnClickListener(amount1000Listener);
        amount2000Button.setOnClickListener(amount2000Listener);
        amount5000Button.setOnClickListener(amount5000Listener);
        
        //金额输入框的监听
        amountInput.addTextChangedListener(new WeixinAmountWatcher(this));
        
        //选择卡
        selectCardLayout.setOnClickListener(new WeixinPayListener(this));
        //充值按钮
        nextButton = (Button) findViewById(R.id.nextbtn);
        nextButton.setOnClickListener(nextListener);
        
        clickButton.setOnClickListener(submitListener);
    	//其他优惠
        preferenceLabel.setOnClickListener(new WeixinInfoListener(this));
        
        // This check repeats loadCardInfo's network test. The loading overlay is shown and
        // WeixinFetchThread started only when a network is available and the exiting field is
        // true.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            String alert = context.getResources().getString(R.string.net_no);
            String button_no = context.getResources().getString(R.string.btn_ok);
            AlertDialogs.showAlertForContext(context, alert, button_no);
            
          } else if(AppContext.getInstance().exiting){
        	  loadingLayout.setVisibility(View.VISIBLE);
          	  new WeixinFetchThread(this).start();
          }
    }


}
