/*
 * Fullscreen form for adding a receiving address, or for editing the one that addressId
 * identifies. The title text decides which save path runs. Province, city and district chosen in a
 * popup reach the form through the static setters, so that state is shared by every instance and
 * survives dismissal. Opening with a non-empty addressId loads the existing entry on a background
 * thread while the progress layout is shown. Save checks the fields in a fixed order and hands
 * them to a worker thread, and closing refreshes the address list dialog when one exists.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.belrilio.model.Address;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.CardNoValidator;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.ToastUtil;
import cn.com.belrilio.widget.SelectaddressPopupWindow;
import cn.com.belrilio.widget.UISwitchButton;

import java.util.regex.Pattern;

@SuppressLint("HandlerLeak")
public final class AddressEditDialog extends Dialog implements
		DialogInterface.OnDismissListener, android.view.View.OnClickListener {

	private Button backButton;
	/**
	 * Static, so it refers to the save button of the most recently created dialog.
	 */
	private static Button saveButton;
	private LinearLayout provinceLayout;
	private TextView titleText;
	EditText receiverNameEdit, receiverPhoneEdit, fixedPhoneEdit,
			postalCodeEdit, addressEdit, loginNameEdit;
	UISwitchButton defaultAddressSwitch;
	SelectaddressPopupWindow addressPopup;
	CheckBox rememberCheckBox;
	RelativeLayout progressLayout, contentLayout;
	/**
	 * Static and assigned in onCreate, so setProvinceText must only be called after a dialog has
	 * been created, or it dereferences null.
	 */
	static TextView provinceText;
	String addressId, defaultFlag;

	/**
	 * Only null is ignored by the setters, so a code stays from an earlier selection or an earlier
	 * dialog until it is replaced; an empty string is stored as given.
	 */
	static String provinceCode, cityCode, districtCode;

	static String receiverName, receiverPhone, receiverAddress;

	/**
	 * Bound to this dialog; the region popup gets the same handler.
	 */
	Handler handler = new OrderInfoHandler(this);

	/**
	 * Mode 1 means Back only closes this dialog; any other value reopens the address list with
	 * that mode before closing.
	 */
	private int dialogMode;

	/**
	 * Set in onCreate and never cleared here, so getInstance returns null until the first dialog
	 * is created.
	 */
	private static AddressEditDialog instance;
	Context context;
	private String dialogTitle;
	Address addressModel;

	public static AddressEditDialog getInstance() {
		return instance;
	}

	public AddressEditDialog(Context context, String addressId,
			String dialogTitle, int dialogMode) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
		this.addressId = addressId;
		this.dialogTitle = dialogTitle;
		this.dialogMode = dialogMode;
	}

	/**
	 * A null label leaves the current text unchanged.
	 */
	public static void setProvinceText(String rc) {
		if (rc != null) {
			provinceText.setText(rc);
		}
	}

	public static void setProvinceCode(String prc) {

		if (prc != null) {
			provinceCode = prc;
		}
	}

	public static void setCityCode(String cizc) {
		if (cizc != null) {
			cityCode = cizc;
		}
	}

	public static void setDistrictCode(String dizc) {
		if (dizc != null) {
			districtCode = dizc;
		}
	}

	// Stores the login name preference, then reloads the address being edited
	static void saveLoginAndReload(AddressEditDialog dialog) {
		// With the box ticked, the typed login name is stored with isSave true; otherwise the
		// stored name is blanked and isSave is set false. commit writes synchronously before any
		// reload starts.
		SharedPreferences.Editor editor = dialog.context.getSharedPreferences(
				"SHUserInfo", Context.MODE_PRIVATE).edit();
		if (dialog.rememberCheckBox.isChecked()) {
			editor.putBoolean("isSave", true);
			editor.putString("login_input_name", dialog.loginNameEdit
					.getText().toString());
		} else {
			editor.putBoolean("isSave", false);
			editor.putString("login_input_name", "");
		}
		editor.commit();
		// Set on every call, whether or not an address is reloaded afterwards.
		AppContext.getInstance().exiting = true;
		// The reload only applies to an existing address; a null or empty id stops after the
		// preference write.
		if (dialog.addressId != null && !dialog.addressId.equals("")) {
			if (!NetworkUtils.isNetworkAvailable(dialog.context)) {
				String message = dialog.context.getResources().getString(
						R.string.net_no);
				String okButton = dialog.context.getResources().getString(
						R.string.btn_ok);
				AlertDialogs.showAlertForContext(dialog.context, message,
						okButton);
			} else {
				// Progress is made visible before the thread starts, so the form is covered while
				// it loads.
				dialog.progressLayout.setVisibility(View.VISIBLE);
				new ShaDataLoaderThread(dialog).start();
			}
		}
	}

	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.back:
			// Back in mode 1 just closes; mode 5 (for example) opens new AddressDialog(context, 5)
			// and then closes this one.
			if (dialogMode == 1) {
				dismiss();
			} else {
				AddressDialog dialog5 = new AddressDialog(context, dialogMode);
				dialog5.show();
				dismiss();
			}
			break;
		case R.id.showprovince:
			// Taps inside the throttle window are ignored, so a double tap does not build two
			// popups.
			if (!(ClickThrottle.isClickTooSoon2s())) {
				addressPopup = new SelectaddressPopupWindow(context,
						SHAActivity.getInstance().bindWaterList,
						SHAActivity.getInstance().noticeJson, handler);
				progressLayout.setVisibility(View.VISIBLE);
				InputMethodManager manager = (InputMethodManager) context
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				// Hides the soft keyboard using the tapped view's window token.
				manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
			break;
		case R.id.save:
			if (!(ClickThrottle.isClickTooSoon2s())) {
				if (!NetworkUtils.isNetworkAvailable(context)) {
					String message = context.getResources().getString(
							R.string.net_no);
					String stringOk = context.getResources().getString(
							R.string.btn_ok);
					AlertDialogs.showAlertForContext(context, message, stringOk);
				} else {
					String inputName = receiverNameEdit.getText().toString();
					// Spaces are removed only for the checks below; the worker threads receive
					// inputName as typed.
					String receiverName = inputName.replace(" ", "");
					String receiverPhone = receiverPhoneEdit.getText().toString();
					String receiverFixedPhone = fixedPhoneEdit.getText()
							.toString();
					String postalCodeString = postalCodeEdit.getText()
							.toString();
					String receiverAddress = addressEdit.getText().toString();
					String provinceString = provinceText.getText().toString();
					// The empty checks run in this order and stop at the first miss, each with its
					// own toast; the region counts as empty while its label still reads the
					// placeholder text.
					if (receiverName.equals("")) {
						ToastUtil.showToast(context, "收货人姓名不能为空!");
					} else if (receiverPhone.equals("")) {
						ToastUtil.showToast(context, "收货人手机号不能为空!");
					} else if (postalCodeString.equals("")) {
						ToastUtil.showToast(context, "邮政编号不能为空!");
					} else if (provinceString.equals("请选择")) {
						ToastUtil.showToast(context, "省市不能为空!");
					} else if (receiverAddress.equals("")) {
						ToastUtil.showToast(context, "收货地址不能为空!");
					} else {
						// The name must be 2 to 20 letters, digits or CJK ideographs after spaces
						// are removed: "张 三" becomes "张三", two characters, and passes, while a
						// lone "A" fails on length.
						Pattern namePattern = Pattern
								.compile("^[a-zA-Z0-9\u4E00-\u9FA5]{2,20}$");
						boolean nameResult = namePattern.matcher(receiverName)
								.matches();
						if (!nameResult) {
							ToastUtil.showToast(context, "请输入正确的姓名!");
						} else if (!CardNoValidator.isValidPhone(receiverPhone)) {
							ToastUtil.showToast(context, "请输入正确的手机号!");
						} else if (!receiverFixedPhone.equals("")
								&& !Pattern.compile("^[0][1-9]{2,3}-[0-9]{5,10}$")
										.matcher(receiverFixedPhone).matches()) {
							ToastUtil.showToast(context, "请输入带区号的电话号码,中间 以-隔开!");
						} else {
							// The switch state becomes "1" or "0" in defaultFlag.
							if (defaultAddressSwitch.isChecked()) {
								defaultFlag = "1";
							} else {
								defaultFlag = "0";
							}
							// Only the two exact title strings lead to a save; any other title
							// passes validation and does nothing.
							if (dialogTitle.equals("修改收货地址")) {

								// Editing also needs a province code from the popup, not just a
								// label that differs from the placeholder.
								if (null == provinceCode || provinceCode.equals("")) {
									ToastUtil.showToast(context, "请选择省市区！");
								} else {
									progressLayout.setVisibility(View.VISIBLE);
									new AddressModifyThread(this, postalCodeString,
											provinceString, receiverAddress,
											inputName, receiverPhone,
											receiverFixedPhone).start();
								}
							} else if (dialogTitle.equals("添加收货地址")) {
								progressLayout.setVisibility(View.VISIBLE);

								// Adding skips the province code check and relies only on the
								// label no longer reading the placeholder.
								new ShaTaskHost(this, provinceString,
										receiverAddress, postalCodeString,
										inputName, receiverFixedPhone,
										receiverPhone).start();
							}
						}
					}
				}
			}
			break;
		}

	}

	// 页面初始化
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.addaddress);
		provinceText = (TextView) findViewById(R.id.pleasechooseprovince);
		receiverNameEdit = (EditText) findViewById(R.id.fullnameedit);
		receiverPhoneEdit = (EditText) findViewById(R.id.telenumedit);
		fixedPhoneEdit = (EditText) findViewById(R.id.fixedtelephone);
		postalCodeEdit = (EditText) findViewById(R.id.postalcodeedit);
		addressEdit = (EditText) findViewById(R.id.hitiaddress);
		progressLayout = (RelativeLayout) findViewById(R.id.progress);
		saveButton = (Button) findViewById(R.id.save);
		defaultAddressSwitch = (UISwitchButton) findViewById(R.id.defaultaddress);
		contentLayout = (RelativeLayout) findViewById(R.id.l1);
		backButton = (Button) findViewById(R.id.back);
		titleText = (TextView) findViewById(R.id.setaddress);
		provinceLayout = (LinearLayout) findViewById(R.id.showprovince);
		provinceLayout.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		setOnDismissListener(this);
		backButton.setOnClickListener(this);
		titleText.setText(dialogTitle);
		// Published only here, so static callers see this dialog only once its views exist.
		instance = this;

		// A non-empty id means edit mode: the existing address is fetched with progress shown, or
		// a no-network alert is raised instead.
		if (addressId != null && !addressId.equals("")) {
			if (!NetworkUtils.isNetworkAvailable(context)) {
				String message = context.getResources().getString(
						R.string.net_no);
				String okButton = context.getResources().getString(
						R.string.btn_ok);
				AlertDialogs.showAlertForContext(context, message, okButton);
			} else {
				progressLayout.setVisibility(View.VISIBLE);
				new BillQueryThread(this).start();
			}
		}

	}

	/**
	 * Refreshes the address list behind this dialog, if one has been created.
	 */
	public void onDismiss(DialogInterface dialog) {

		if (AddressDialog.getInstance() != null) {
			AddressDialog.getInstance().loadAddresses();
		}
	}

	/**
	 * Back is acted on at key-down: the dialog is dismissed, and if no list dialog exists one is
	 * opened in mode 1. The event still goes on to the superclass.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				this.dismiss();
				if (AddressDialog.getInstance() == null) {
					new AddressDialog(context, 1).show();
				}

			}
		}

		return super.onKeyDown(keyCode, event);
	}
}
