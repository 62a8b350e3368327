/*
 * Collects a gas card number and its password or scanned code. For cards not already known, it
 * also collects a repeated card number, a phone number and an SMS code, then passes control to
 * further recharge screens. Listeners and text watchers are created before onCreate runs and
 * attached to views there. The AppContext exiting flag chooses the layout: when set, the card
 * number is prefilled from GasCardApi and a card picker is offered; otherwise the extra identity
 * fields are shown. The static helpers take the activity as a parameter and use the static
 * hostContext, which only onCreate sets.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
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
import cn.com.belrilio.util.NetworkUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RechargeCardActivity extends BaseActivity {
	private Button backButton;

	EditText loginNameInput;

	CheckBox saveLoginCheck;

	RelativeLayout cardNoSureLayout;
	RelativeLayout phoneLayout;

	TextView guaguaText;
	TextView phoneLabel;
	TextView pwdLabel;

	TextView sureLabel;
	Button clickButton;
	TextView cardNoText;
	TextView dialogTitle;

	EditText cardNoSureInput;
	EditText cardPwdInput;
	EditText phoneInput;

	private Button nextButton;

	LinearLayout cardListLayout;
	CodeCountdownTimer cardListAdapter;

	/**
	 * Replaced in onCreate by GasCardApi.allCardMap; updateCardNoViews looks up the typed card
	 * number as a key.
	 */
	Map cardNoMap = new HashMap();

	private View.OnFocusChangeListener cardNoFocusListener;
	private View.OnClickListener clickListener;
	private View.OnClickListener nextClickListener;
	private Button scanNextButton;

	/**
	 * When true, saveLoginInfo goes on to request card info after saving.
	 */
	boolean finishOnSave = false;

	LinearLayout loadingLayout;

	RelativeLayout selectCardLayout;

	LinearLayout smsLayout;
	EditText smsCodeInput;

	@SuppressLint("HandlerLeak")
	Handler handler = new RechargeResultHandler(this);

	/**
	 * Field-initialized watchers already exist when this body runs; pwdWatcher is only created in
	 * onCreate.
	 */
	public RechargeCardActivity() {
		cardNoFocusListener = new ActivityFocusListener(this);
		clickListener = new RechargeClickListener(this);
		nextClickListener = new ConfirmClickListener2(this);
	}

	private TextWatcher cardNoWatcher = new CardNoWatcher(this);

	TextWatcher sureWatcher = new CardNoSecondaryWatcher(this);

	TextWatcher phoneWatcher = new PhoneWatcher(this);

	private TextWatcher pwdWatcher;

	/**
	 * Latest created activity, used by the static helpers for inflating, dialogs, preferences and
	 * resources.
	 */
	public static Context hostContext;

	// Shows the confirmation, phone and SMS fields unless the entered card is one of the known cards
	static void updateCardNoViews(RechargeCardActivity activity) {
		// When the flag is set, the extra fields are hidden only if the map is non-empty and holds
		// the exact card-number text as a key; when it is not set, they are shown and the picker
		// hidden.
		if (AppContext.getInstance().isExiting()) {
			String cardNo = activity.cardNoText.getText().toString();
			if (activity.cardNoMap != null && activity.cardNoMap.size() > 0) {
				if (activity.cardNoMap.get(cardNo) != null) {
					activity.cardNoSureLayout.setVisibility(View.GONE);
					activity.phoneLayout.setVisibility(View.GONE);
					activity.smsLayout.setVisibility(View.GONE);
				} else {
					activity.cardNoSureLayout.setVisibility(View.VISIBLE);
					activity.cardNoSureInput
							.addTextChangedListener(activity.sureWatcher);
					activity.phoneLayout.setVisibility(View.VISIBLE);
					activity.phoneInput
							.addTextChangedListener(activity.phoneWatcher);
					activity.smsLayout.setVisibility(View.VISIBLE);
				}
			} else {
				activity.cardNoSureLayout.setVisibility(View.VISIBLE);
				activity.cardNoSureInput
						.addTextChangedListener(activity.sureWatcher);
				activity.phoneLayout.setVisibility(View.VISIBLE);
				activity.phoneInput.addTextChangedListener(activity.phoneWatcher);
				activity.smsLayout.setVisibility(View.VISIBLE);
			}
		} else {
			activity.cardNoSureLayout.setVisibility(View.VISIBLE);
			activity.cardNoSureInput.addTextChangedListener(activity.sureWatcher);
			activity.phoneInput.addTextChangedListener(activity.phoneWatcher);
			activity.selectCardLayout.setVisibility(View.GONE);
			activity.smsLayout.setVisibility(View.VISIBLE);
		}
	}

	static void openGuaGuaRecharge(RechargeCardActivity activity,
			String cardHolder, String mobileNo, int cardType, String compName,
			String compType) {
		// Type 0 only shows a toast; any other type starts RechargeGuaGuaActivity with request
		// code 100, whose return onActivityResult handles.
		if (cardType == 0) {
			activity.showToast(R.string.pri_card_text);
		} else {
			String cardNumber = activity.cardNoText.getText().toString();
			Intent intent = new Intent(activity, RechargeGuaGuaActivity.class);
			intent.putExtra("cardNumber", cardNumber);
			intent.putExtra("cardHolder", cardHolder);
			intent.putExtra("mobileNo", mobileNo);
			intent.putExtra("compName", compName);
			intent.putExtra("compType", compType);
			activity.startActivityForResult(intent, 100);
		}
	}

	static void showCardNoDialog(RechargeCardActivity activity, List list) {
		LayoutInflater inflater = LayoutInflater.from(hostContext);
		Dialog dialog = new Dialog(hostContext, R.style.dialog_simple);
		View view = activity.getLayoutInflater().inflate(R.layout.card_no_list,
				null);
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(true);
		// The dialog takes 80% of the screen width, and 80% of the height only when more than 9
		// cards are listed. Example: 12 cards on a 1080 by 1920 display give 864 by 1536.
		int width = activity.getWindow().getWindowManager().getDefaultDisplay()
				.getWidth();
		int height = activity.getWindow().getWindowManager()
				.getDefaultDisplay().getHeight();
		view.getLayoutParams().width = (int) (width * 0.8);
		if (list.size() > 9) {
			view.getLayoutParams().height = (int) (height * 0.8);
		}
		activity.dialogTitle = (TextView) view.findViewById(R.id.dialog_title);
		activity.dialogTitle.setText(hostContext.getResources().getString(
				R.string.card_list));
		activity.cardListLayout = (LinearLayout) view
				.findViewById(R.id.recharge_goods_line);
		// One inflated row per card showing its number; the divider under the last row is hidden,
		// and each row gets a CardPickListener with its text view and the dialog.
		for (int i = 0; i < list.size(); i++) {
			RechargeItem card = (RechargeItem) list.get(i);
			LinearLayout line = (LinearLayout) inflater.inflate(
					R.layout.recharge_goods_line, null);
			TextView cardText = (TextView) line
					.findViewById(R.id.recharge_goods_text);
			cardText.setText(String.valueOf(card.cardNo));
			activity.cardListLayout.addView(line);
			LinearLayout bottomLine = (LinearLayout) line
					.findViewById(R.id.buttom_line);
			if (i + 1 == list.size()) {
				bottomLine.setVisibility(View.GONE);
			}
			line.setOnClickListener(new CardPickListener(activity,
					cardText, dialog));
		}
		dialog.show();
	}

	static void saveLoginInfo(RechargeCardActivity activity) {
		SharedPreferences.Editor editor = hostContext.getSharedPreferences(
				"SHUserInfo", Context.MODE_PRIVATE).edit();
		// Unchecked stores isSave false and an empty name, replacing any saved name; commit writes
		// synchronously.
		if (activity.saveLoginCheck.isChecked()) {
			editor.putBoolean("isSave", true);
			editor.putString("login_input_name", activity.loginNameInput
					.getText().toString());
		} else {
			editor.putBoolean("isSave", false);
			editor.putString("login_input_name", "");
		}
		editor.commit();
		// The flag is set whether or not the box was checked, which puts later view updates in
		// known-card mode.
		AppContext.getInstance().exiting = true;
		if (activity.finishOnSave) {
			activity.requestCardInfo();
		}
	}

	public final void requestCardInfo() {
		// Without network an alert is shown through hostContext and no thread starts.
		if (NetworkUtils.isNetworkAvailable(hostContext)) {
			new ProbeThread(this).start();
		} else {
			String netMsg = hostContext.getResources()
					.getString(R.string.net_no);
			String okStr = hostContext.getResources()
					.getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(hostContext, netMsg, okStr);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 1 puts the returned result into the password field only on RESULT_OK; request
		// 100 finishes this screen whatever the result code.
		switch (requestCode) {
		case 1:
			if (resultCode == RESULT_OK) {
				Bundle bundle = data.getExtras();
				String scanResult = bundle.getString("result");
				cardPwdInput.setText(scanResult);
			}
			break;
		case 100:
			this.finish();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recharge_card);
		// Set before anything else, since the static helpers depend on it.
		hostContext = this;
		backButton = ((Button) findViewById(R.id.card_back));

		loadingLayout = (LinearLayout) findViewById(R.id.loading);

		pwdWatcher = new CodeWatcher(this);
		cardPwdInput = ((EditText) findViewById(R.id.guagua_card_pwd));
		cardNoText = ((TextView) findViewById(R.id.guagua_card_no));

		guaguaText = (TextView) findViewById(R.id.guagua_txt);
		phoneLayout = ((RelativeLayout) findViewById(R.id.guagua_phone_relative));
		cardNoSureLayout = ((RelativeLayout) findViewById(R.id.guagua_card_no_sure_relative));
		phoneLabel = ((TextView) findViewById(R.id.guagua_txt_phone));
		phoneInput = ((EditText) findViewById(R.id.guagua_phone));
		cardNoSureInput = ((EditText) findViewById(R.id.guagua_card_no_sure));
		sureLabel = ((TextView) findViewById(R.id.guagua_txt_sure));

		selectCardLayout = ((RelativeLayout) findViewById(R.id.select_card_no));

		pwdLabel = ((TextView) findViewById(R.id.guagua_card_pwd_txt));
		nextButton = ((Button) findViewById(R.id.guagua_next));

		scanNextButton = ((Button) findViewById(R.id.saomiao_next));

		smsLayout = ((LinearLayout) findViewById(R.id.sms_yzma));
		smsCodeInput = ((EditText) findViewById(R.id.sms_check_no));

		clickButton = ((Button) findViewById(R.id.click_btn));

		backButton.setOnClickListener(new FinishClickListener2(this));

		// The same map object GasCardApi holds, not a copy made here.
		cardNoMap = GasCardApi.allCardMap;
		// Attached before the card number is prefilled below, so the prefill itself fires the
		// watcher.
		cardNoText.addTextChangedListener(cardNoWatcher);
		cardNoText.setOnFocusChangeListener(cardNoFocusListener);

		if (AppContext.getInstance().isExiting()) {

			cardNoText.setText(GasCardApi.cardNo);
			selectCardLayout.setVisibility(View.VISIBLE);
		} else {
			phoneLayout.setVisibility(View.VISIBLE);
			phoneInput.addTextChangedListener(phoneWatcher);

			cardNoSureLayout.setVisibility(View.VISIBLE);
			cardNoSureInput.addTextChangedListener(sureWatcher);

			selectCardLayout.setVisibility(View.GONE);

			smsLayout.setVisibility(View.VISIBLE);
		}

		selectCardLayout.setOnClickListener(new SubmitClickListener(this));

		cardPwdInput.addTextChangedListener(pwdWatcher);
		nextButton.setOnClickListener(nextClickListener);

		scanNextButton.setOnClickListener(new ScanClickListener(this));

		clickButton.setOnClickListener(clickListener);
	}
}
