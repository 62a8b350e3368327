/*
 * Full-screen dialog that collects an address range and a specific address, then starts a product
 * request. onCreate inflates the layout, stores itself in the static instance and wires the
 * address row, confirm button and back button to their listeners. The address popup, built by
 * createAddressPopup from SHAActivity data and sharing this dialog's handler, reports its choice
 * through the static setters, which write static fields and the static addressText view.
 * submitAddress saves the login-name choice, sets AppContext's exiting flag, validates the address
 * and, with a network, shows progress and hands the address to ProductRequestThread.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.ToastUtil;
import cn.com.belrilio.widget.SelectaddressPopupWindow;

@SuppressLint("HandlerLeak")
public final class AddressRangeDialog extends Dialog {
	/**
	 * Assigned in onCreate, so getInstance returns null until a dialog of this class has been
	 * shown once.
	 */
	private static AddressRangeDialog instance;
	RelativeLayout progressLayout;
	RelativeLayout contentLayout;
	Button backButton;
	LinearLayout addressLayout;
	/**
	 * Static so the static setAddressText can reach it; submitAddress compares its text with the
	 * placeholder to tell whether a range was chosen.
	 */
	static TextView addressText;
	private Button addressSelectButton;
	// 发票抬头
	EditText invoiceTitleInput;
	// 姓名
	EditText nameInput;
	CheckBox saveCheckBox;
	TextView warnText;
	Context context;
	Dialog loadingDialog;
	/**
	 * Given to the address popup so it can post messages back; PopupMessageHandler holds this
	 * dialog.
	 */
	Handler handler = new PopupMessageHandler(this);
	SelectaddressPopupWindow addressPopup;
	/**
	 * These three are written only through the setters below, which ignore null, so a null never
	 * replaces the last stored value.
	 */
	static String cityName;
	static String districtName;
	static String streetName;

	public AddressRangeDialog(Context context) {
		// The context is kept for preferences, toasts, resources and the address popup.
		super(context, R.style.dialog_fullscreen);
		this.context = context;
	}

	public static AddressRangeDialog getInstance() {
		return instance;
	}

	/**
	 * Reads the static addressText, so it must only be called after onCreate has run; a null
	 * address leaves the text unchanged.
	 */
	public static void setAddressText(String address) {
		if (address != null) {
			addressText.setText(address);
		}
	}

	public static void setDistrictName(String districtNameStr) {
		if (districtNameStr != null) {
			districtName = districtNameStr;
		}
	}

	public static void setCityName(String cityNametr) {
		if (cityNametr != null) {
			cityName = cityNametr;
		}
	}

	public static void setStreetName(String strName) {
		if (strName != null) {
			streetName = strName;
		}
	}

	// 保存登录信息，校验地址后提交
	static void submitAddress(AddressRangeDialog dialog) {
		// loadingDialog may be null; a still-showing one is closed before any toast or alert below
		// appears.
		if (dialog.loadingDialog != null && dialog.loadingDialog.isShowing()) {
			dialog.loadingDialog.dismiss();
		}
		// With no SHAActivity instance, the login-state refresh is skipped.
		if (SHAActivity.getInstance() != null) {
			SHAActivity.getInstance().refreshLoginState();
		}
		// Preferences are written and committed before the address is validated, so even a
		// rejected submit still saves or clears the login name.
		SharedPreferences.Editor editor = dialog.context.getSharedPreferences("SHUserInfo", Context.MODE_PRIVATE).edit();
		if (dialog.saveCheckBox == null || dialog.nameInput == null) {
			// This layout has no save option, so the stored login name is left as it is.
		} else if (dialog.saveCheckBox.isChecked()) {
			editor.putBoolean("isSave", true);
			editor.putString("login_input_name", dialog.nameInput.getText().toString());
		} else {
			// Unchecked stores an empty name instead of removing the key.
			editor.putBoolean("isSave", false);
			editor.putString("login_input_name", "");
		}
		editor.commit();
		// Set before validation, so it becomes true even when no request is started below.
		AppContext.getInstance().exiting = true;
		// Exact string match: text still equal to this placeholder means no range came back from
		// the popup.
		if (addressText.getText().toString().equals("请选择地址范围")) {
			ToastUtil.showToast(dialog.context, "请选择地址范围！");
		} else {
			// This input holds the specific address; only an empty string is rejected, so
			// whitespace-only text passes on to the request.
			String address = dialog.invoiceTitleInput.getText().toString();
			if (address.equals("")) {
				ToastUtil.showToast(dialog.context, "请填写具体地址信息！");
			} else if (!NetworkUtils.isNetworkAvailable(dialog.context)) {
				String msg = dialog.context.getResources().getString(R.string.net_no);
				String buttonText = dialog.context.getResources().getString(R.string.btn_ok);
				AlertDialogs.showAlertForContext(dialog.context, msg, buttonText);
			} else {
				// Progress is made visible on the calling thread before the request thread starts.
				dialog.progressLayout.setVisibility(View.VISIBLE);
				new ProductRequestThread(dialog, address).start();
			}
		}
	}

	/**
	 * Requires SHAActivity.getInstance() to be non-null; the popup gets the list and JSON the
	 * activity holds at this moment, so later replacements of those fields do not reach it.
	 */
	static void createAddressPopup(AddressRangeDialog dialog) {
		dialog.addressPopup = new SelectaddressPopupWindow(dialog.context, SHAActivity.getInstance().bindWaterList,
				SHAActivity.getInstance().noticeJson, dialog.handler);
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/** 设置显示布局 */
		setContentView(R.layout.addressfanwei);
		backButton = (Button) findViewById(R.id.button_back);
		instance = this;
		// Overwrites the static view with this dialog's view, so the static setters always target
		// the newest dialog.
		addressText = (TextView) findViewById(R.id.address);
		contentLayout = (RelativeLayout) findViewById(R.id.l1);
		warnText = (TextView) findViewById(R.id.warn);
		addressLayout = (LinearLayout) findViewById(R.id.l2);
		addressSelectButton = (Button) findViewById(R.id.addressslect);
		invoiceTitleInput = (EditText) findViewById(R.id.fapiaotitle);
		progressLayout = (RelativeLayout) findViewById(R.id.progress);
		// Each listener receives this dialog, which gives it access to the fields and static
		// helpers above.
		addressLayout.setOnClickListener(new AddressRangeAddressClickListener(this));
		addressSelectButton.setOnClickListener(new ConfirmAddressClickListener(this));
		backButton.setOnClickListener(new CloseClickListener2(this));

	}

}
