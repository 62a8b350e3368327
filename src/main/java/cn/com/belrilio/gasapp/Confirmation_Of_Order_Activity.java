/*
 * Runs the checkout screen for the items held in the shared AppContext task list: onCreate lists
 * them, totals price times count and serializes them as a czkArray JSON string. The phone and
 * SMS-code inputs are checked in onClick, which either starts an SMS request thread or opens a
 * confirmation dialog whose listeners carry the order forward. requestTransactionNumber stores the
 * transaction number and posts it through run() to tnHandler, and startUnionPay then hands it to
 * the UnionPay plug-in. The plug-in's answer comes back in onActivityResult: on success a thread
 * loads the order details, otherwise an alert is shown.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.CzkItem;
import cn.com.belrilio.model.GoodsItem;
import cn.com.belrilio.model.SimpleMessage;
import cn.com.belrilio.model.StationDetail;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.CardNoValidator;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.ToastUtil;

import com.unionpay.UPPayAssistEx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("HandlerLeak")
public class Confirmation_Of_Order_Activity extends BaseActivity implements
		View.OnClickListener, Runnable {

	LinearLayout loadingLayout;
	SimpleMessage orderInfo;
	StationDetail userInfo;
	Dialog progressDialog;
	private View warningView;
	/**
	 * One CzkItem per goods entry, holding count and face value as strings; filled in onCreate and
	 * stored in orderParams for serialization.
	 */
	private List czkList = new ArrayList();
	/**
	 * Holds czkList under the key "czkArray", which is the only key buildCzkJson reads.
	 */
	private Map orderParams;
	private List goodsList;

	private ListView orderListView;
	private Button backButton;
	private Button changeBackButton;
	private Button payButton;

	private String provinceName;
	String provinceCode;
	private EditText phoneInput;
	private EditText verificationCodeInput;
	TextView getCodeView;
	private TextView provinceNameView;
	private TextView titleMoney;

	String czkArrayJson;
	String orderNo;
	String orderDate;
	String orderType;
	String orderStatus;
	String orderRemark;
	String cardNo;
	String phoneNumber;
	String verificationCode;
	String transactionNumber;
	List cardList;
	Context context6;
	String payMode;
	String merchantConstant;
	/**
	 * Sum of price times count over goods entries, accumulated in onCreate from its starting value
	 * of zero; a second pass over the list would add on top of the first.
	 */
	int totalMoney;

	private OrderListAdapter orderAdapter;

	ProgressDialog loadingDialog = null;

	String platform = "android";
	/**
	 * Read once in onCreate; both click paths test this snapshot instead of checking the network
	 * again.
	 */
	private boolean networkAvailable;
	boolean payStarted = false;

	/**
	 * Receives message code 6 from run(), carrying the transaction number as its object.
	 */
	Handler tnHandler = new OrderResultHandler(this);

	Handler payResultHandler = new ResendCountdownHandler2(this);

	/**
	 * Produces {"czkArray":[{"count":..,"faceMoney":..},...]} by walking the list stored under
	 * "czkArray"; if a put throws JSONException, the trace is printed and whatever was built so
	 * far is returned.
	 */
	private static String buildCzkJson(Map paramsMap) {
		JSONObject object = new JSONObject();
		try {
			JSONArray czkArray = new JSONArray();
			for (int i = 0; i < ((List) paramsMap.get("czkArray")).size(); i++) {
				JSONObject json = new JSONObject();
				json.put("count",
						((CzkItem) ((List) paramsMap.get("czkArray")).get(i))
								.getCount());
				json.put("faceMoney",
						((CzkItem) ((List) paramsMap.get("czkArray")).get(i))
								.getFaceMoney());
				czkArray.put(json);
			}
			object.put("czkArray", czkArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		System.out.println("vvvvvvvvvvv" + object.toString());
		return object.toString();
	}

	/**
	 * Builds a two-button prompt: the first string is the message, the second labels the positive
	 * button (SubmitClickListener6, given the message and dialog), and the third labels the
	 * negative button.
	 */
	private void showPromptDialog(Activity caller, String paramString1,
			String paramString2, String paramString3) {
		Dialog localDialog = new Dialog(caller, R.style.dialog_simple);
		View localView = caller.getLayoutInflater().inflate(
				R.layout.alert_prompt_2, null);
		localDialog.setContentView(localView);
		localDialog.setCanceledOnTouchOutside(true);
		int i = caller.getWindow().getWindowManager().getDefaultDisplay()
				.getWidth();
		// Dialog width is 90% of the display width, truncated to int; for example 1080 px gives
		// 972 px.
		localView.getLayoutParams().width = ((int) (i * 0.9));

		((TextView) localView.findViewById(R.id.alert_prompt))
				.setText(paramString1);
		Button localButton = (Button) localView.findViewById(R.id.positive);
		localButton.setText(paramString2);
		localButton.setOnClickListener(new SubmitClickListener6(this,
				paramString1, localDialog));

		localDialog.show();

		localButton = (Button) localView.findViewById(R.id.negative);
		localButton.setText(paramString3);
		// The negative button's action depends on its label: exactly "去登陆" gets the login
		// redirect, and any other label, such as "取消" from onKeyDown, only dismisses.
		if (paramString3.equals("去登陆"))
			localButton
					.setOnClickListener(new LoginRedirectClickListener(this,
							localDialog));
		else {
			localButton.setOnClickListener(new DialogDismissClickListener4(
					this, localDialog));
		}
		localDialog.show();
	}

	// Shows a progress dialog and passes the transaction number on to the payment handler
	static void requestTransactionNumber(Confirmation_Of_Order_Activity activity,
			SimpleMessage message) {
		// startUnionPay later calls isShowing and dismiss on this dialog, so this method must run
		// before it.
		activity.loadingDialog = ProgressDialog.show(activity.context6, "",
				"正在努力的获取tn中,请稍候...", true);
		activity.transactionNumber = message.getContent();
		// Calling run() directly executes the post to tnHandler on the calling thread; no separate
		// thread is started.
		new Thread(activity).run();
	}

	/**
	 * Dismisses the tn progress dialog, then starts the UnionPay plug-in with the stored
	 * transaction number and the mode read from resources in onCreate; the result arrives in
	 * onActivityResult. Always returns false.
	 */
	public final boolean startUnionPay() {
		if (this.loadingDialog.isShowing()) {
			this.loadingDialog.dismiss();
		}

		UPPayAssistEx.startPay(this, null, null, this.transactionNumber,
				this.payMode);

		return false;
	}

	/**
	 * Only builds the dialog; the caller must show it. Its positive button gets
	 * PaymentResultClickListener with this dialog.
	 */
	public final Dialog createWarningDialog(String text) {
		warningView = getLayoutInflater().inflate(
				R.layout.warning_dialog, null);
		final Dialog warningDialog = new Dialog(context6, R.style.loading_dialog);
		TextView warningTextView = (TextView) warningView
				.findViewById(R.id.warning_str);
		Button positiveButton = (Button) warningView.findViewById(R.id.positive);

		positiveButton.setOnClickListener(new PaymentResultClickListener(this,
				warningDialog));
		warningTextView.setText(text);
		warningDialog.setCancelable(true);
		warningDialog.setContentView(warningView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));
		return warningDialog;
	}

	@Override
	protected void onActivityResult(int arg0, int arg1, Intent data) {
		// A null Intent is ignored. The "pay_result" extra is compared ignoring case against
		// success, fail and cancel; any other value falls through to hiding the loading layout.
		if (data != null) {
			String str = data.getExtras().getString("pay_result");
			if (str.equalsIgnoreCase("success")) {
				if (!NetworkUtils.isNetworkAvailable(context6)) {
					String message = context6.getResources().getString(
							R.string.net_no);
					String button = context6.getResources().getString(
							R.string.btn_ok);
					AlertDialogs.showAlertForContext(context6, message,
							button);
					return;
				} else {
					// The loading layout stays visible here because this path returns before the
					// GONE call below; the order-detail thread runs in the background.
					loadingLayout.setVisibility(View.VISIBLE);
					OrderDetailThread paySuccessThread = new OrderDetailThread(this);
					paySuccessThread.start();
					return;
				}
			} else if (str.equalsIgnoreCase("fail")) {
				AlertDialogs.showConfirmAlert(this, "支付失败！", "确定");
				// Fail and cancel both report RESULT_OK with an Intent whose URI is parsed from an
				// empty string; only the alert text tells them apart.
				Uri originalUri = Uri.parse("");
				setResult(Activity.RESULT_OK, new Intent(null, originalUri));
			} else if (str.equalsIgnoreCase("cancel")) {
				AlertDialogs.showConfirmAlert(this, "用户取消了支付", "确定");
				Uri originalUri = Uri.parse("");
				setResult(Activity.RESULT_OK, new Intent(null, originalUri));
			}

			loadingLayout.setVisibility(View.GONE);
		}
	}

	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.Change_back_btn:
			finish();
			break;
		case R.id.back:
			finish();
			break;
		case R.id.get_verification_code:
			// Checks run in this order and stop at the first failure: network snapshot, empty
			// phone, then phone format.
			payStarted = false;
			phoneNumber = phoneInput.getText().toString();
			if (networkAvailable == false) {
				AlertDialogs
						.showWarningAlert(this, context6.getResources()
								.getString(R.string.net_no), context6
								.getResources().getString(R.string.btn_ok));
				break;
			}

			if (phoneNumber == null || phoneNumber.isEmpty()) {
				ToastUtil.showToast(context6, "请输入手机号!");
				break;
			}
			if (!CardNoValidator.isValidPhone(phoneNumber)) {
				ToastUtil.showToast(context6, "请输入正确格式的手机号!");
				break;
			}

			// Blocks further taps on the code link while the SMS thread runs, so repeated taps
			// cannot start more requests.
			getCodeView.setClickable(false);
			loadingLayout.setVisibility(View.VISIBLE);
			new SmsCodeThread2(this).start();
			break;
		case R.id.Online_banking_payment_btn:

			phoneNumber = phoneInput.getText().toString();
			verificationCode = verificationCodeInput.getText().toString();
			// Payment checks run in this order and stop at the first failure: network, empty
			// phone, empty code, phone format, then a code length of exactly 6 characters.
			if (networkAvailable == false) {
				AlertDialogs
						.showWarningAlert(this, context6.getResources()
								.getString(R.string.net_no), context6
								.getResources().getString(R.string.btn_ok));
				break;
			}
			if (phoneNumber == null || phoneNumber.isEmpty()) {
				ToastUtil.showToast(context6, "请输入手机号!");
				break;
			}
			if (verificationCode == null || verificationCode.isEmpty()) {
				ToastUtil.showToast(context6, "请输入手机验证码!");
				break;
			}
			if (!CardNoValidator.isValidPhone(phoneNumber)) {
				ToastUtil.showToast(context6, "请输入正确格式的手机号!");
				break;
			}
			if (verificationCode.length() != 6) {
				ToastUtil.showToast(context6, "请输入正确格式的验证码!");
				break;
			}
			// The AppContext flag selects between a pay confirmation prompt and a system hint
			// whose negative button offers login.
			if (AppContext.getInstance().isExiting())
				showPromptDialog(this, context6.getResources().getString(
						R.string.Do_you_want_to_pay), context6.getResources()
						.getString(R.string.positive), context6.getResources()
						.getString(R.string.negative));
			else {
				showPromptDialog(this, context6.getResources().getString(
						R.string.System_hints), context6.getResources()
						.getString(R.string.Continue_to_purchase), context6
						.getResources().getString(R.string.Go_to_Login));
			}
			break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.confirmation_of_order);
		orderListView = ((ListView) findViewById(R.id.order_list));
		titleMoney = ((TextView) findViewById(R.id.title_money));
		phoneInput = ((EditText) findViewById(R.id.phone_number_input));
		provinceNameView = ((TextView) findViewById(R.id.proince_name));
		verificationCodeInput = ((EditText) findViewById(R.id.verification_code));

		backButton = ((Button) findViewById(R.id.back));
		getCodeView = ((TextView) findViewById(R.id.get_verification_code));
		payButton = ((Button) findViewById(R.id.Online_banking_payment_btn));
		changeBackButton = ((Button) findViewById(R.id.Change_back_btn));
		loadingLayout = (LinearLayout) findViewById(R.id.loading);
		backButton.setOnClickListener(this);
		changeBackButton.setOnClickListener(this);
		payButton.setOnClickListener(this);
		getCodeView.setOnClickListener(this);
		Intent localIntent = getIntent();
		provinceName = localIntent.getStringExtra("proince_string");
		provinceCode = localIntent.getStringExtra("proince_code");
		provinceNameView.setText(provinceName);

		context6 = this;
		payMode = context6.getResources().getString(R.string.unionpay_mode);

		goodsList = AppContext.getInstance().getTasks();
		if ((goodsList != null) && (goodsList.size() > 0)) {
			orderAdapter = new OrderListAdapter(this, this, goodsList);
			this.orderListView.setAdapter(orderAdapter);

			// Expand the list to the full height of its items
			ListView lv = orderListView;
			if (lv != null) {
				OrderListAdapter listAdapter = (OrderListAdapter) lv.getAdapter();
				if (listAdapter != null) {
					int totalHeight = 0;

					for (int i = 0; i < listAdapter.getCount(); i++) {
						View listItem = listAdapter.getView(i, null, lv);

						// measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural
						// height.
						listItem.measure(0, 0);
						totalHeight += listItem.getMeasuredHeight();
					}

					ViewGroup.LayoutParams params = lv.getLayoutParams();

					int i = lv.getDividerHeight();
					// The total is item heights plus one divider between each pair of rows; for
					// example three 100 px rows with a 2 px divider give 300 + 2 × 2 = 304 px.
					params.height = (totalHeight + i * (listAdapter.getCount() - 1));

					lv.setLayoutParams(params);
				}
			}
		}
		orderParams = new HashMap();
		// A null task list counts as zero items, so the loop is skipped and the total stays 0.
		int size = (goodsList == null) ? 0 : goodsList.size();

		for (int i = 0; i < size; i++) {
			CzkItem item = new CzkItem();
			// For example, entries of price 100 with count 2 and price 50 with count 1 give 250,
			// shown as "250元".
			totalMoney += ((GoodsItem) goodsList.get(i)).getPrice()
					* ((GoodsItem) goodsList.get(i)).getCount();
			item.setCount(((GoodsItem) goodsList.get(i)).getCount() + "");
			item.setFaceMoney(((GoodsItem) goodsList.get(i)).getPrice() + "");
			czkList.add(item);
		}

		orderParams.put("czkArray", czkList);

		czkArrayJson = buildCzkJson(orderParams);
		titleMoney.setText(new StringBuilder().append(totalMoney).append("元")
				.toString());

		networkAvailable = NetworkUtils.isNetworkAvailable(this);
		// Copies the current value of GasCardApi's static errorMessage at creation time.
		merchantConstant = GasCardApi.errorMessage;

		// The warning alert is shown only when the network snapshot was false.
		if (networkAvailable) {
			return;
		}
		AlertDialogs.showWarningAlert(this, "网络无服务", "确定");
	}

	protected void onDestroy() {
		super.onDestroy();

		// Dismisses a still-showing dialog before the window goes away, so it does not outlive the
		// activity.
		if ((progressDialog == null) || (!progressDialog.isShowing()))
			return;
		progressDialog.dismiss();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed (returns true) and replaced by an abandon-order prompt; the activity
		// finishes only through that dialog's listeners.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			showPromptDialog(this, "你确定要放弃订单吗？", "确定", "取消");
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void run() {
		String content = transactionNumber;
		// Posts message code 6 with the transaction number to tnHandler.
		tnHandler.obtainMessage(6, content).sendToTarget();
	}

}
