/*
 * Recharges a gas card: the user enters or picks a card number, chooses an amount from four preset
 * buttons or types one, and the screen either asks for the card number again, a phone number and
 * an SMS code, or hides those fields for cards found in the known card map. Listener, watcher,
 * handler and thread objects are built with the activity itself and reach its package-level fields
 * and static helpers, so those fields are shared state between them. onCreate must run before any
 * of them fire, because it binds every view. Confirmed data goes to RechargeConfirmActivity
 * through its static fields, and an OK result from that screen closes this one.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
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
import android.widget.ImageView;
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

public class RechargeUnionpayActivity extends BaseActivity {

	final String unionpayPackage = "com.unionpay.uppay";

	private Button backButton;
	TextView cardNoLabel, cardNoSureLabel,
		cardNoPhoneLabel;
	TextView cardNoText;
	private TextView provinceLabel;
	private TextView prefectureLabel;

	 EditText cardNoSureInput;
	 EditText cardNoPhoneInput;
	 EditText moneyInput;
	ImageView selectImage;

	private RelativeLayout selectCardNoLayout;

	EditText bankCardNoInput;
	 EditText smsCodeInput;

	Button payButton;
	private Button nextButton;
	RelativeLayout cardNoSureLayout;
	RelativeLayout cardNoPhoneLayout;
	LinearLayout goodsLineContainer;
	 Button money500Button;
	 Button money1000Button;
	 Button money2000Button;
	 Button money5000Button;
	LinearLayout loadingLayout;
	LinearLayout smsCodeLayout;
	 TextView dialogTitle;
	 EditText loginNameInput;
	CheckBox rememberCheck;
	List cardNoList;
	SmsCountDownTimer cardListAdapter;
	 Context context;
	String amountText;
	String bankCardNoText;
	/**
	 * Replaced in onCreate by GasCardApi.allCardMap, so this initial empty map only matters before
	 * onCreate; refreshConfirmInputs treats a key equal to the entered card number as a known
	 * card.
	 */
	Map bankMap = new HashMap();
	
	/**
	 * Field initializers run at construction, before onCreate binds the views, so these listeners
	 * get only the activity and must read its view fields when an event arrives, not when they are
	 * built.
	 */
	private OnFocusChangeListener cardNoFocusListener = new RechargeUnionpayFocusListener(this);
	
	private OnClickListener payClickListener = new RechargeUnionpaySubmitListener(this);
	
	private OnClickListener nextClickListener = new UnionpaySubmitListener(this);

	/**
	 * 所有金额按钮恢复为未选中
	 */
	static void resetMoneyButtons(RechargeUnionpayActivity activity) {
		// payment_button1 is the unselected background and payment_button2 the selected one, as
		// the selectMoney helpers below use them.
		activity.money500Button.setBackgroundResource(R.drawable.payment_button1);
		activity.money1000Button.setBackgroundResource(R.drawable.payment_button1);
		activity.money2000Button.setBackgroundResource(R.drawable.payment_button1);
		activity.money5000Button.setBackgroundResource(R.drawable.payment_button1);
	}

	/**
	 * 已知的卡不需要再确认卡号、手机号和验证码
	 */
	static void refreshConfirmInputs(RechargeUnionpayActivity activity) {
		// Fields are hidden only in one case: the app-wide exiting flag is set, the map is
		// non-empty, and the entered card number maps to a non-null value. Every other path shows
		// all three layouts and attaches the confirm-number and phone watchers.
		if (AppContext.getInstance().isExiting()) {
			String cardNo = activity.cardNoText.getText().toString();
			if (activity.bankMap != null && activity.bankMap.size() > 0) {
				if (activity.bankMap.get(cardNo) != null) {
					activity.cardNoSureLayout.setVisibility(View.GONE);
					activity.cardNoPhoneLayout.setVisibility(View.GONE);
					activity.smsCodeLayout.setVisibility(View.GONE);
				} else {
					activity.cardNoSureLayout.setVisibility(View.VISIBLE);
					activity.cardNoSureInput.addTextChangedListener(activity.cardNoSureWatcher);
					activity.cardNoPhoneLayout.setVisibility(View.VISIBLE);
					activity.cardNoPhoneInput.addTextChangedListener(activity.cardNoPhoneWatcher);
					activity.smsCodeLayout.setVisibility(View.VISIBLE);
				}
			} else {
				activity.cardNoSureLayout.setVisibility(View.VISIBLE);
				activity.cardNoSureInput.addTextChangedListener(activity.cardNoSureWatcher);
				activity.cardNoPhoneLayout.setVisibility(View.VISIBLE);
				activity.cardNoPhoneInput.addTextChangedListener(activity.cardNoPhoneWatcher);
				activity.smsCodeLayout.setVisibility(View.VISIBLE);
			}
		} else {
			activity.cardNoSureLayout.setVisibility(View.VISIBLE);
			activity.cardNoSureInput.addTextChangedListener(activity.cardNoSureWatcher);
			activity.cardNoPhoneLayout.setVisibility(View.VISIBLE);
			activity.cardNoPhoneInput.addTextChangedListener(activity.cardNoPhoneWatcher);
			activity.smsCodeLayout.setVisibility(View.VISIBLE);
		}
	}

	static void openRechargeConfirm(RechargeUnionpayActivity activity, String cardHolder, String cardBalance, int cardType, String cardStatus, String cardRemark) {
		// A card type of 0 only shows the pri_card_text toast and never opens the confirm screen;
		// any other value continues.
		if (cardType == 0) {
			activity.showToast(R.string.pri_card_text);
		} else {
			String cardNo = activity.cardNoText.getText().toString();
			activity.amountText = activity.moneyInput.getText().toString();
			// 去掉金额前面的0
			String amount = activity.amountText.replaceFirst("^0*", "");
			// RechargeConfirmActivity reads these static fields instead of Intent extras, so they
			// are all assigned before it is started. The parameters are copied as they are, in
			// this order.
			RechargeConfirmActivity.cardNo = cardNo;
			RechargeConfirmActivity.rechargeMoney = amount;
			RechargeConfirmActivity.bankCardNo = activity.bankCardNoText;
			RechargeConfirmActivity.personName = cardHolder;
			RechargeConfirmActivity.phoneNo = cardBalance;
			RechargeConfirmActivity.compName = cardStatus;
			RechargeConfirmActivity.compType = cardRemark;
			// When the throttle reports a too-quick click, nothing starts, but the static fields
			// above have already been overwritten. Request code 1 is the case onActivityResult
			// handles.
			if (!ClickThrottle.isClickTooSoon1s()) {
				activity.startActivityForResult(new Intent(activity, RechargeConfirmActivity.class), 1);
			}
		}
	}

	/**
	 * Lists RechargeItem items and shows each cardNo; the dialog is 80% of the screen wide, and its
	 * height is fixed at 80% of the screen only when there are more than 9 items, otherwise it
	 * wraps.
	 */
	static void showCardListDialog(RechargeUnionpayActivity activity, List list) {
		// Rows are inflated from the activity's context, while the dialog body comes from the
		// activity's own inflater; both end up in the same dialog.
		LayoutInflater inflater = LayoutInflater.from(activity.context);
		Dialog dialog = new Dialog(activity.context, R.style.dialog_simple);
		View view = activity.getLayoutInflater().inflate(R.layout.card_no_list, null);
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(true);
		// Sizes are in pixels. On a 1080 by 1920 display the dialog is 864 wide, and with 10 or
		// more items it is 1536 high; with 9 or fewer the layout's own height is kept.
		int width = activity.getWindow().getWindowManager().getDefaultDisplay().getWidth();
		int height = activity.getWindow().getWindowManager().getDefaultDisplay().getHeight();
		view.getLayoutParams().width = (int) (width * 0.8);
		if (list.size() > 9) {
			view.getLayoutParams().height = (int) (height * 0.8);
		}
		// These activity fields are overwritten each time a list dialog opens, so they always
		// point at the most recently shown dialog.
		activity.dialogTitle = (TextView) view.findViewById(R.id.dialog_title);
		activity.dialogTitle.setText(activity.context.getResources().getString(R.string.card_list));
		activity.goodsLineContainer = (LinearLayout) view.findViewById(R.id.recharge_goods_line);
		for (int i = 0; i < list.size(); i++) {
			RechargeItem card = (RechargeItem) list.get(i);
			LinearLayout line = (LinearLayout) inflater.inflate(R.layout.recharge_goods_line, null);
			TextView itemText = (TextView) line.findViewById(R.id.recharge_goods_text);
			itemText.setText(String.valueOf(card.cardNo));
			activity.goodsLineContainer.addView(line);
			LinearLayout bottomLine = (LinearLayout) line.findViewById(R.id.buttom_line);
			// 最后一项不显示分隔线
			if (i + 1 == list.size()) {
				bottomLine.setVisibility(View.GONE);
			}
			// Each row gets its own listener that holds that row's TextView and the dialog, so the
			// listener knows which entry was tapped.
			line.setOnClickListener(new RechargeUnionpayCardNoSelectListener(activity, itemText, dialog));
		}
		dialog.show();
	}

	static void showCardNoListDialog(RechargeUnionpayActivity activity, List list) {
		// Builds the same dialog as showCardListDialog, but the list elements must be Strings (any
		// other type fails the cast below), and rows get RechargeUnionpayBankNoSelectListener
		// instead.
		LayoutInflater inflater = LayoutInflater.from(activity.context);
		Dialog dialog = new Dialog(activity.context, R.style.dialog_simple);
		View view = activity.getLayoutInflater().inflate(R.layout.card_no_list, null);
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(true);
		int width = activity.getWindow().getWindowManager().getDefaultDisplay().getWidth();
		int height = activity.getWindow().getWindowManager().getDefaultDisplay().getHeight();
		view.getLayoutParams().width = (int) (width * 0.8);
		if (list.size() > 9) {
			view.getLayoutParams().height = (int) (height * 0.8);
		}
		activity.dialogTitle = (TextView) view.findViewById(R.id.dialog_title);
		activity.dialogTitle.setText(activity.context.getResources().getString(R.string.card_list));
		activity.goodsLineContainer = (LinearLayout) view.findViewById(R.id.recharge_goods_line);
		for (int i = 0; i < list.size(); i++) {
			String cardNo = (String) list.get(i);
			LinearLayout line = (LinearLayout) inflater.inflate(R.layout.recharge_goods_line, null);
			TextView itemText = (TextView) line.findViewById(R.id.recharge_goods_text);
			itemText.setText(cardNo);
			activity.goodsLineContainer.addView(line);
			LinearLayout bottomLine = (LinearLayout) line.findViewById(R.id.buttom_line);
			// 最后一项不显示分隔线
			if (i + 1 == list.size()) {
				bottomLine.setVisibility(View.GONE);
			}
			line.setOnClickListener(new RechargeUnionpayBankNoSelectListener(activity, itemText, dialog));
		}
		dialog.show();
	}

	/**
	 * 保存登录名，登录后继续充值
	 */
	static void saveLoginInfo(RechargeUnionpayActivity activity) {
		// Private preferences file "SHUserInfo". When the box is unchecked, the stored name is
		// cleared to an empty string instead of being removed.
		SharedPreferences.Editor editor = activity.context.getSharedPreferences("SHUserInfo", Context.MODE_PRIVATE).edit();
		if (activity.rememberCheck.isChecked()) {
			editor.putBoolean("isSave", true);
			editor.putString("login_input_name", activity.loginNameInput.getText().toString());
		} else {
			editor.putBoolean("isSave", false);
			editor.putString("login_input_name", "");
		}
		// commit writes synchronously before the flag and any pending recharge below depend on the
		// saved login.
		editor.commit();
		// Setting exiting makes later checks in this screen behave as for an opened card, for
		// example the hidden confirm fields in refreshConfirmInputs.
		AppContext.getInstance().exiting = true;
		// A recharge that was waiting for login resumes here; submitPending is not cleared in this
		// method.
		if (activity.submitPending) {
			activity.startRecharge();
		}
	}

	static void selectMoney500(RechargeUnionpayActivity activity) {
		// Highlights the 500 button and resets the other three; the 1000, 2000 and 5000 variants
		// below follow the same pattern with a different highlighted button.
		activity.money500Button.setBackgroundResource(R.drawable.payment_button2);
		activity.money1000Button.setBackgroundResource(R.drawable.payment_button1);
		activity.money2000Button.setBackgroundResource(R.drawable.payment_button1);
		activity.money5000Button.setBackgroundResource(R.drawable.payment_button1);
	}

	static void selectMoney1000(RechargeUnionpayActivity activity) {
		activity.money500Button.setBackgroundResource(R.drawable.payment_button1);
		activity.money1000Button.setBackgroundResource(R.drawable.payment_button2);
		activity.money2000Button.setBackgroundResource(R.drawable.payment_button1);
		activity.money5000Button.setBackgroundResource(R.drawable.payment_button1);
	}

	static void selectMoney2000(RechargeUnionpayActivity activity) {
		activity.money500Button.setBackgroundResource(R.drawable.payment_button1);
		activity.money1000Button.setBackgroundResource(R.drawable.payment_button1);
		activity.money2000Button.setBackgroundResource(R.drawable.payment_button2);
		activity.money5000Button.setBackgroundResource(R.drawable.payment_button1);
	}

	static void selectMoney5000(RechargeUnionpayActivity activity) {
		activity.money500Button.setBackgroundResource(R.drawable.payment_button1);
		activity.money1000Button.setBackgroundResource(R.drawable.payment_button1);
		activity.money2000Button.setBackgroundResource(R.drawable.payment_button1);
		activity.money5000Button.setBackgroundResource(R.drawable.payment_button2);
	}
	
	public final void startRecharge(){
		// Without a network, only a net_no alert with an OK button is shown. Otherwise each call
		// starts a new RechargeUnionpayQueryThread, so repeated calls start several threads.
		if (!NetworkUtils.isNetworkAvailable(context)) {
			String msg = context
					.getResources().getString(
							R.string.net_no); 
			String okLable = context.getResources().getString(
					R.string.btn_ok);
			AlertDialogs.showAlertForContext(context, msg, okLable);
		}else{
			new RechargeUnionpayQueryThread(this).start();
		}
	}

	private TextWatcher cardNoWatcher = new UnionpayCardNoWatcher(this);

	/**
	 * 输入确认卡号
	 * 
	 */
	TextWatcher cardNoSureWatcher = new UnionpayCardCounterWatcher(this);

	/**
	 * 输入手机号确认 
	 */
	TextWatcher cardNoPhoneWatcher = new UnionpayPhoneCounterWatcher(this);

	final void formatCardNoText() {
		// Looks up a province name from the card number text and shows it in provinceLabel;
		// prefectureLabel is not changed here.
		CharSequence ts = cardNoText.getText();
		String provinceName = IdCardRegion.getProvinceName(ts.toString());
		provinceLabel.setText(provinceName);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Request code 1 comes from openRechargeConfirm. On RESULT_OK the returned data URI is
		// written into moneyInput as a string and the screen finishes. data is dereferenced
		// without a null check, so an OK result must carry data.
		switch (requestCode) {
		case 1:
			if (resultCode == RESULT_OK) { 
				Uri uri = data.getData();
				moneyInput.setText(uri.toString());
				finish();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Read by saveLoginInfo to decide whether to continue into startRecharge after login.
	 */
	boolean submitPending = false;

	/**
	 * The handler is created with the activity, so any message it receives can reach this
	 * activity's fields.
	 */
	@SuppressLint("HandlerLeak")
	Handler uiHandler = new UnionpayHandler(this);

	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recharge_unionpay);

		// Kept as a field because the static helpers and startRecharge use it for inflaters,
		// resources, preferences and the network check.
		this.context = this;

		loadingLayout = (LinearLayout) findViewById(R.id.loading);
		backButton = (Button) findViewById(R.id.chongzhi_back);
		cardNoLabel = (TextView) findViewById(R.id.txt_card_no);
		cardNoSureLabel = (TextView) findViewById(R.id.card_no_txt_sure);
		cardNoPhoneLabel = (TextView) findViewById(R.id.card_no_txt_phone);
		cardNoText= (TextView) findViewById(R.id.card_no);

		cardNoSureLayout = (RelativeLayout) findViewById(R.id.card_no_sure_relative);
		cardNoPhoneLayout = (RelativeLayout) findViewById(R.id.card_no_phone_relative);
		cardNoSureInput = (EditText) findViewById(R.id.card_no_sure);
		cardNoPhoneInput =  (EditText) findViewById(R.id.card_no_phone);

		selectCardNoLayout = (RelativeLayout) findViewById(R.id.select_card_no);
		money500Button = (Button) findViewById(R.id.money_500);
		money1000Button = (Button) findViewById(R.id.money_1000);
		money2000Button = (Button) findViewById(R.id.money_2000);
		money5000Button = (Button) findViewById(R.id.money_5000);
		moneyInput = (EditText) findViewById(R.id.money);

		bankCardNoInput = (EditText) findViewById(R.id.bank_card_no);
		smsCodeLayout = (LinearLayout) findViewById(R.id.sms_yzma);
		smsCodeInput = (EditText) findViewById(R.id.sms_check_no);
		payButton = (Button) findViewById(R.id.click_btn);
		provinceLabel = (TextView) findViewById(R.id.lbl_province);
		prefectureLabel= (TextView) findViewById(R.id.lbl_pref);

		backButton.setOnClickListener(new RechargeUnionpayCloseListener(this));

		// Shares GasCardApi's map, so cards loaded there are visible to refreshConfirmInputs
		// without copying.
		bankMap = GasCardApi.allCardMap;
		cardNoText.addTextChangedListener(cardNoWatcher);
		cardNoText.setOnFocusChangeListener(cardNoFocusListener);

		selectImage = (ImageView)findViewById(R.id.imageselect);
		// This uses isExiting(), while the check further down reads the exiting field directly.
		if(AppContext.getInstance().isExiting()){
			//已经开卡进来的，界面有所不同
			cardNoText.setText(GasCardApi.cardNo);
			formatCardNoText();//显示省份名称
			selectCardNoLayout.setVisibility(View.VISIBLE);//显示选择卡号
			selectImage.setVisibility(View.VISIBLE);//选择卡号图标
		}else{
			//显示确认卡号和手机号
			cardNoSureLayout.setVisibility(View.VISIBLE);
			cardNoSureInput.addTextChangedListener(cardNoSureWatcher);
			cardNoPhoneLayout.setVisibility(View.VISIBLE);
			cardNoPhoneInput.addTextChangedListener(cardNoPhoneWatcher);
			selectCardNoLayout.setVisibility(View.GONE);//不显示选择卡号
			smsCodeLayout.setVisibility(View.VISIBLE);//显示验证码
			selectImage.setVisibility(View.GONE);//选择卡号图标 不显示
		}
		//充值金额
		money500Button.setOnClickListener(money500ClickListener);
		money1000Button.setOnClickListener(money1000ClickListener);
		money2000Button.setOnClickListener(money2000ClickListener);
		money5000Button.setOnClickListener(money5000ClickListener);
		moneyInput.addTextChangedListener(new RechargeUnionpayAmountWatcher(this));

		selectCardNoLayout.setOnClickListener(new RechargeUnionpayConfirmListener(this));
		nextButton = (Button) findViewById(R.id.nextbtn);
		nextButton.setOnClickListener(nextClickListener);
		payButton.setOnClickListener(payClickListener);
		selectImage.setOnClickListener(new RechargeUnionpayBankCardListener(this));
		prefectureLabel.setOnClickListener(new RechargeUnionpayHelpListener(this));

		// With no network, the same alert as startRecharge is shown and nothing is loaded.
		if (!NetworkUtils.isNetworkAvailable(context)) {
			String msg = context
					.getResources().getString(
							R.string.net_no); 
			String okLable = context.getResources().getString(
					R.string.btn_ok);
			AlertDialogs.showAlertForContext(context, msg, okLable);
		}else{
			// The card list is only fetched for the exiting state. The loading layout is made
			// visible before the thread starts so it shows while the fetch runs.
			if(AppContext.getInstance().exiting){
			loadingLayout.setVisibility(View.VISIBLE);
			new RechargeUnionpayCardThread(this).start();
			}
		}
	}
	
	/**
	 * The four listeners are built with only the activity, like the listener fields at the top,
	 * and are attached to the amount buttons in onCreate.
	 */
	private OnClickListener money500ClickListener = new UnionpayAmount500Listener(this);
	private OnClickListener money1000ClickListener = new UnionpayAmount1000Listener(this);
	private OnClickListener money2000ClickListener = new RechargeUnionpayAmount2000Listener(this);
	private OnClickListener money5000ClickListener = new RechargeUnionpayAmount5000Listener(this);
}
