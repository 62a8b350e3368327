/*
 * A full-screen dialog that lists the user's shipping addresses and passes selectedAddresses back
 * to ConfirmOrderActivity when it closes. onCreate binds the views and then checks the network.
 * Offline, it hides the progress view and shows an alert. Online, it starts LoadRegionDataThread
 * and attaches the XListView and item-click listeners. handler, an AddressMessageHandler built on
 * this dialog, is the shared message target. The back button, any key press and onCancel each pass
 * selectedAddresses to ConfirmOrderActivity if an instance exists.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.com.belrilio.ui.AddressListAdapter;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.ToastUtil;
import cn.com.belrilio.widget.XListView;

import java.util.ArrayList;
import java.util.List;

public final class AddressDialog extends Dialog implements
		DialogInterface.OnCancelListener, View.OnClickListener {

	/**
	 * Set in onCreate, not in the constructor, so getInstance returns null until a dialog is first
	 * shown and afterwards the latest one created.
	 */
	public static AddressDialog instance;

	public static AddressDialog getInstance() {
		return instance;
	}

	/**
	 * 记住登录名设置后开始加载
	 */
	static void saveLoginAndLoad(AddressDialog dialog) {
		// The steps run in this order: dismiss loadingDialog if it is showing, refresh
		// SHAActivity's login state, save the remember-name choice, set AppContext.exiting, then
		// start LoadRegionDataFallbackThread only when the network is up.
		if (dialog.loadingDialog != null && dialog.loadingDialog.isShowing())
			dialog.loadingDialog.dismiss();
		if (SHAActivity.getInstance() != null) {
			SHAActivity.getInstance().refreshLoginState();
		}
		// When rememberCheck is ticked, isSave is set true and the typed login name is stored in
		// SHUserInfo. Otherwise isSave is false and the stored name is overwritten with an empty
		// string, so no earlier name survives.
		SharedPreferences preferences = dialog.context
				.getSharedPreferences("SHUserInfo", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		if (dialog.rememberCheck.isChecked()) {
			editor.putBoolean("isSave", true);
			editor.putString("login_input_name",
					dialog.loginNameInput.getText().toString());
		} else {
			editor.putBoolean("isSave", false);
			editor.putString("login_input_name", "");
		}
		// commit writes synchronously before the network check, so the stored choice does not
		// depend on whether loading starts.
		editor.commit();
		AppContext.getInstance().exiting = true;
		// Offline, only the net_no alert appears and no thread starts, but the login state and
		// preferences above are already updated.
		if (!NetworkUtils.isNetworkAvailable(dialog.context)) {
			String msg = dialog.context.getResources().getString(
					R.string.net_no);
			String btnText = dialog.context.getResources().getString(
					R.string.btn_ok);
			AlertDialogs.showAlertForContext(dialog.context, msg,
					btnText);
		} else {
			(new LoadRegionDataFallbackThread(dialog))
					.start();
		}
	}

	List addresses;

	// 收货地址列表
	List addressList;

	// 回传给确认订单页的地址列表
	List selectedAddresses = new ArrayList();

	/**
	 * Passed unchanged to every AddressEditDialog opened from the add controls.
	 */
	int addressType;

	XListView addressListView;

	RelativeLayout progressLayout;

	private Button addAddressButton;

	private Button backButton;

	private LinearLayout addAddressLayout;

	AddressListAdapter addressAdapter;

	Context context;

	CheckBox rememberCheck;

	EditText loginNameInput;

	/**
	 * May be null; saveLoginAndLoad checks that before dismissing it.
	 */
	Dialog loadingDialog;

	/**
	 * 显示加载进度,然后加载用户收货地址列表
	 */
	public final void loadAddresses() {
		// The progress view is shown first and hidden again when offline.
		progressLayout.setVisibility(View.VISIBLE);
		// Online, the loading goes to a new LoadAddressThread on this dialog, and progressLayout
		// is left visible here.
		if (!NetworkUtils.isNetworkAvailable(context)) {
			progressLayout.setVisibility(View.GONE);
			String msg = context.getResources().getString(R.string.net_no);
			String btnText = context.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(context, msg, btnText);
		} else {
			LoadAddressThread loadAddressThread = new LoadAddressThread(this);
			loadAddressThread.start();
		}
	}

	/**
	 * Lint's HandlerLeak warning is suppressed for this handler, which is given this dialog.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new AddressMessageHandler(this);

	/**
	 * 对话框取消时把地址列表回传给确认订单页
	 */
	@Override
	public final void onCancel(DialogInterface dialog) {
		// Reports selectedAddresses only when a ConfirmOrderActivity instance exists; otherwise
		// cancelling does nothing more.
		if (ConfirmOrderActivity.getInstance() != null)
			ConfirmOrderActivity.getInstance().onAddressListLoaded(
					selectedAddresses);
	}

	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
		// Dismisses first and then reports selectedAddresses, the same order onKeyDown uses.
		case R.id.back:
			dismiss();
			if (ConfirmOrderActivity.getInstance() != null)
				ConfirmOrderActivity.getInstance().onAddressListLoaded(
						selectedAddresses);
			break;
		// The addaddress button and the addadress layout both lead into the same add flow.
		case R.id.addaddress:
		case R.id.addadress:
			// 判断用户收货地址的数量若 >= 10不允许继续添加
			if (addressList != null && addressList.size() >= 10) {
				ToastUtil.showToastSafe((Activity) context, "收货地址最多10个！");
			} else {
				AddressEditDialog addressEditDialog = new AddressEditDialog(
						context, null, "添加收货地址", addressType);
				addressEditDialog.show();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shippingaddressmanagement);
		instance = this;
		addAddressButton = (Button) findViewById(R.id.addaddress);
		addressListView = (XListView) findViewById(R.id.xListView);
		addAddressLayout = (LinearLayout) findViewById(R.id.addadress);
		progressLayout = (RelativeLayout) findViewById(R.id.progress);
		backButton = (Button) findViewById(R.id.back);

		addressListView.setPullLoadEnable(true);
		addressListView.setPullRefreshEnable(true);
		addAddressButton.setOnClickListener(this);
		addAddressLayout.setOnClickListener(this);
		backButton.setOnClickListener(this);

		// Unlike loadAddresses, the online branch starts LoadRegionDataThread and only then
		// installs the list listeners, so when offline the list gets neither.
		progressLayout.setVisibility(View.VISIBLE);
		if (!NetworkUtils.isNetworkAvailable(context)) {
			progressLayout.setVisibility(View.GONE);
			String msg = context.getResources().getString(R.string.net_no);
			String btnText = context.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(context, msg, btnText);
		} else {
			LoadRegionDataThread loadRegionDataThread = new LoadRegionDataThread(
					this);
			loadRegionDataThread.start();
			addressListView.setXListViewListener(new AddressListListener(this));
			addressListView.setOnItemClickListener(new AddressItemClickListener2(
					this));
		}

	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every key press, whatever its keyCode, dismisses the dialog and reports
		// selectedAddresses before the default Dialog handling runs.
		dismiss();
		if (ConfirmOrderActivity.getInstance() != null)
			ConfirmOrderActivity.getInstance().onAddressListLoaded(
					selectedAddresses);
		return super.onKeyDown(keyCode, event);
	}

	public AddressDialog(Context context, int addressType) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
		this.addressType = addressType;
	}
}
