/*
 * Shows a full-screen dialog for binding water cards to the account and for listing those already
 * bound. On creation it fetches the list on a background thread, and the bind button validates the
 * inputs and then starts BindCardThread. All background work reports through the shared handler, a
 * BindMessageHandler that updates the views on the thread that built the dialog. That handler
 * reads and writes fields such as progressLayout, cardListLayout, the inputs and cards. A
 * not-logged-in list reply opens showLoginDialog's popup; a successful login there lands in
 * onLoginSuccess, which saves the account choice and reloads the list.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.CardNoValidator;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.ToastUtil;

import java.util.List;

/**
 * Fields without the private modifier are read and set directly by the handler, thread and
 * callback classes in this package.
 */
@SuppressLint("HandlerLeak")
public final class WaterCardBindDialog extends Dialog implements View.OnClickListener {
	
	/**
	 * Must be an Activity context, because showLoginDialog casts it to Activity.
	 */
	Context context;

	private Button bindButton, backButton, warnButton;
	/**
	 * Set in onCreate to the most recently created dialog.
	 */
	public static WaterCardBindDialog instance;
	RelativeLayout progressLayout;
	LinearLayout cardListLayout;
	EditText cardNumInput;
	EditText cardPasswordInput;
	EditText codeInput;
	/**
	 * Tracks whether warnMessage is shown. It starts false and is flipped on each tap of the
	 * warning button.
	 */
	private boolean warnVisible;
	private TextView warnMessage;

	public WaterCardBindDialog(Context context) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	/**
	 * A field initializer runs before the constructor body, so the handler exists as soon as the
	 * dialog does. It is bound to the looper of the constructing thread, and messages are handled
	 * there.
	 */
	Handler handler = new BindMessageHandler(this);

	LayoutInflater inflater;

	/**
	 * Raw list of WaterCard objects from the last non-empty card-list reply, and null until such a
	 * reply arrives.
	 */
	List cards;

	/**
	 * Shows the spinner, then either hides it and alerts that there is no network, or starts
	 * RefreshCardsThread. In the second case the handler hides the spinner when the reply arrives.
	 */
	public final void refreshCards() {
		progressLayout.setVisibility(View.VISIBLE);
		if (!NetworkUtils.isNetworkAvailable(context)) {
			progressLayout.setVisibility(View.GONE);
			String message = context.getResources().getString(R.string.net_no);
			String positiveText = context.getResources().getString(
					R.string.btn_ok);
			AlertDialogs.showAlertForContext(context, message, positiveText);
		} else {
			RefreshCardsThread th = new RefreshCardsThread(this);
			th.start();
		}
	}

	/**
	 * Login popup state, rebuilt by each showLoginDialog call. onLoginSuccess reads accountInput
	 * and rememberCheckBox, so it depends on showLoginDialog having run first.
	 */
	Dialog loginDialog;
	EditText accountInput;
	EditText loginPasswordInput;
	CheckBox rememberCheckBox;

	/**
	 * Builds and shows the login popup at 80% of the screen width, e.g. 576 px on a 720 px
	 * display. The message is shown in brackets unless it is empty or "selectCard", and it is also
	 * passed to the login listener as the mode.
	 */
	public final void showLoginDialog(Context context, String message) {
		loginDialog = new Dialog(context, R.style.CustomProgressDialog);
		View rootview = ((Activity) context).getLayoutInflater().inflate(
				R.layout.alert_login, null);
		loginDialog.setContentView(rootview);
		loginDialog.setCanceledOnTouchOutside(false);
		int winWidth = ((Activity) context).getWindow().getWindowManager()
				.getDefaultDisplay().getWidth();
		rootview.getLayoutParams().width = (int) (winWidth * 0.8);

		TextView tip = (TextView) rootview.findViewById(R.id.error_message);
		if (!("".equals(message)) && !"selectCard".equals(message)) {
			tip.setText("(" + message + ")");
		}

		accountInput = (EditText) rootview.findViewById(R.id.login_account);
		loginPasswordInput = (EditText) rootview.findViewById(R.id.login_password);
		rememberCheckBox = (CheckBox) rootview.findViewById(R.id.check_login_rember_pwd);

		SharedPreferences settings = this.context.getSharedPreferences(
				"SHUserInfo", Context.MODE_PRIVATE);
		// Remembering defaults to on, so a stored name is prefilled and the box checked until a
		// login is made with the box unchecked.
		boolean issave = settings.getBoolean("isSave", true);
		if (issave) {
			String login_name = settings.getString("login_input_name", "");
			if (!("".equals(login_name))) {
				accountInput.setText(login_name);
				rememberCheckBox.setChecked(true);
			}
		}

		LinearLayout localMusic = (LinearLayout) rootview
				.findViewById(R.id.local_music);
		// The clickable login area is the layout with id local_music, and its listener starts the
		// login.
		localMusic
				.setOnClickListener(new  LoginClickListener4(this,message));

		loginDialog.show();
	}

	// After a successful login: close the login dialog, store the account name and reload the cards
	final void onLoginSuccess() {
		if (loginDialog != null && loginDialog.isShowing()) {
			loginDialog.dismiss();
		}
		if (SHAActivity.getInstance() != null) {
			SHAActivity.getInstance().refreshLoginState();
		}

		SharedPreferences settings = context
				.getSharedPreferences("SHUserInfo", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// With the box unchecked, an empty name and isSave false are stored, so the next popup
		// starts blank.
		if (rememberCheckBox.isChecked()) {
			editor.putBoolean("isSave", true);
			editor.putString("login_input_name", accountInput
					.getText().toString());
		} else {
			editor.putBoolean("isSave", false);
			editor.putString("login_input_name", "");
		}
		editor.commit();

		AppContext.getInstance().exiting = true;

		if (!NetworkUtils.isNetworkAvailable(context)) {
			String message = context.getResources().getString(
					R.string.net_no);
			String positiveText = context.getResources().getString(
					R.string.btn_ok);
			AlertDialogs.showAlertForContext(context, message,
					positiveText);
		} else {
			// Reloads the cards under the new session; the reply comes back through the handler as
			// code 200.
			SyncUserThread th = new SyncUserThread(this);
			th.start();
		}
	}

	@Override
	public final void onClick(final View view) {
		// Dispatches the three buttons registered in onCreate by view id.
		switch (view.getId()) {
		case (R.id.back):
			this.dismiss();
			break;
		case (R.id.warnbtn):
			if (warnVisible) {
				warnMessage.setVisibility(View.GONE);
				warnVisible = false;
			} else {
				warnMessage.setVisibility(View.VISIBLE);
				warnVisible = true;
			}
			break;
		case (R.id.bindingbtn):
			// A click that ClickThrottle.isClickTooSoon1s reports as too soon is ignored entirely.
			if (!ClickThrottle.isClickTooSoon1s()) {
				progressLayout.setVisibility(View.VISIBLE);
				if (!NetworkUtils.isNetworkAvailable(context)) {
					progressLayout.setVisibility(View.GONE);
					String message = context.getResources().getString(
							R.string.net_no);
					String positiveText = context.getResources().getString(
							R.string.btn_ok);
					AlertDialogs.showAlertForContext(context, message,
							positiveText);
				} else {
					String cardNum = cardNumInput.getText().toString();
					String password = cardPasswordInput.getText().toString();
					String code = codeInput.getText().toString();
					// The checks run in order and stop at the first failure, and each one hides
					// the spinner. They reject an empty number, an empty password, a number
					// shorter than 16 characters, a password that CardNoValidator rejects, and a
					// code that is not exactly 3 characters. A 17-character number passes the
					// length check.
					if (cardNum.equals("")) {
						ToastUtil.showToast(context, "水卡号不能为空！");
						progressLayout.setVisibility(View.GONE);
					} else if (password.equals("")) {
						ToastUtil.showToast(context, "水卡密码不能为空！");
						progressLayout.setVisibility(View.GONE);
					} else if (cardNum.length() < 16) {
						ToastUtil.showToast(context, "请输入16位的水卡卡号！");
						progressLayout.setVisibility(View.GONE);
					} else if (!CardNoValidator.isValidPassword((password))) {
						ToastUtil.showToast(context, "请输入6位的水卡密码！");
						progressLayout.setVisibility(View.GONE);
					} else if (code.length() != 3) {
						ToastUtil.showToast(context, "请输入3位的安全验证码！");
						progressLayout.setVisibility(View.GONE);
					} else {
						if (code.equals("")) {
							ToastUtil.showToast(context, "安全验证码不能为空！");
							progressLayout.setVisibility(View.GONE);
						}
						// The spinner stays visible until BindMessageHandler handles the bind
						// reply.
						BindCardThread th = new BindCardThread(this, cardNum,
								password, code);
						th.start();
					}
				}
			}
			break;
		}
	}

	@Override
	protected final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bindingwatercard);

		bindButton = (Button) findViewById(R.id.bindingbtn);
		backButton = (Button) findViewById(R.id.back);
		progressLayout = (RelativeLayout) findViewById(R.id.progress);
		cardListLayout = (LinearLayout) findViewById(R.id.Watercardlist);
		cardNumInput = (EditText) findViewById(R.id.watercardnum);
		cardPasswordInput = (EditText) findViewById(R.id.watercardpassword);
		codeInput = (EditText) findViewById(R.id.yanzhengma);
		warnButton = (Button) findViewById(R.id.warnbtn);
		warnMessage = (TextView) findViewById(R.id.warnmessage);

		bindButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		warnButton.setOnClickListener(this);

		WaterCardBindDialog.instance = this;
		// The spinner shows while the initial card list loads, and the handler hides it when the
		// reply arrives.
		progressLayout.setVisibility(View.VISIBLE);

		if (!NetworkUtils.isNetworkAvailable(context)) {
			progressLayout.setVisibility(View.GONE);
			String message = context.getResources().getString(R.string.net_no);
			String positiveText = context.getResources().getString(
					R.string.btn_ok);
			AlertDialogs.showAlertForContext(context, message, positiveText);
		} else {
			// This is the initial load. Success arrives as code 200 and fills cardListLayout.
			CardListLoadThread3 th = new CardListLoadThread3(this);
			th.start();
		}
	}

}
