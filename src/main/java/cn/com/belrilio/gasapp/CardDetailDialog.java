/*
 * A full-screen dialog for reporting a gas card lost: it shows the card's details, sends an SMS
 * code and submits the report. onCreate binds the views and, when online, starts CardInfoThread.
 * The card result comes back through handler and fills the views and phone. The send-code button
 * starts CountdownRunnable3 and SendCodeThread3 together, and the submit button starts
 * OpenAccountThread with the typed code. phone is set only after the card query succeeds, so a
 * send or submit before then passes a null phone.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.belrilio.model.CardInfo;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.ToastUtil;

/**
 * 自助挂失卡详情对话框
 */
public final class CardDetailDialog extends Dialog implements View.OnClickListener {

	Context context;

	private Button backButton;

	Button verificationButton;

	private Button openButton;

	private EditText codeInput;

	TextView cardNoView;

	TextView customerNameView;

	TextView compTypeView;

	TextView holderNameView;

	TextView phoneView;

	TextView holderDateView;

	TextView accountStatusView;

	CardInfo card;

	/**
	 * 卡号
	 */
	String cardNo;

	/**
	 * 该卡对应的手机号
	 */
	String phone;

	/**
	 * 验证码是否已发送
	 */
	boolean codeSent;

	/**
	 * Built on the thread that constructs the dialog. Every background thread and callback here
	 * posts to it, so CardDetailHandler updates the views on that thread.
	 */
	Handler handler = new CardDetailHandler(this);

	public CardDetailDialog(Context context, String cardNo) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
		this.cardNo = cardNo;
	}

	@Override
	public final void onClick(View v) {
		switch (v.getId()) {

		case R.id.get_verification_code: {
			// The 60-second countdown starts only once the code is sent, after the button is made
			// unclickable.
			if (!NetworkUtils.isNetworkAvailable(context)) {
				String msg = context.getResources().getString(R.string.net_no);
				String btnText = context.getResources().getString(
						R.string.btn_ok);
				AlertDialogs.showAlertForContext(context, msg, btnText);
			} else {
				// The button becomes clickable again on message 401 when the countdown ends, or on
				// 1 or 2 when sending fails.
				verificationButton.setClickable(false);
				// The countdown runs on its own thread and keeps going whether the SMS send
				// succeeds or not.
				new Thread(new CountdownRunnable3(this)).start();
				SendCodeThread3 sendCodeThread3 = new SendCodeThread3(this);
				sendCodeThread3.start();
			}
			break;
		}

		case R.id.Immediatelyopen: {
			// The code is read as typed, even if empty, and handed to OpenAccountThread, which
			// also reads cardNo and phone.
			String code = codeInput.getText().toString();
			if (!NetworkUtils.isNetworkAvailable(context)) {
				String msg = context.getResources().getString(R.string.net_no);
				String btnText = context.getResources().getString(
						R.string.btn_ok);
				AlertDialogs.showAlertForContext(context, msg, btnText);
			} else {
				OpenAccountThread openAccountThread = new OpenAccountThread(
						this, code);
				openAccountThread.start();
			}
			break;
		}
		case 300: { // 挂失成功
			dismiss();
			ToastUtil.showToast(context, "挂失成功");
			break;
		}
		default:
			break;
		}
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selfreportcarddetail);
		backButton = (Button) findViewById(R.id.back);
		cardNoView = (TextView) findViewById(R.id.zhu_cardno);
		customerNameView = (TextView) findViewById(R.id.customer_name);
		compTypeView = (TextView) findViewById(R.id.comp_type);
		holderNameView = (TextView) findViewById(R.id.Cardholdername);
		phoneView = (TextView) findViewById(R.id.phones);
		holderDateView = (TextView) findViewById(R.id.Cardholderdate);
		accountStatusView = (TextView) findViewById(R.id.CardAccountStatus);

		verificationButton = (Button) findViewById(R.id.get_verification_code);
		codeInput = (EditText) findViewById(R.id.versioncode);
		openButton = (Button) findViewById(R.id.Immediatelyopen);

		verificationButton.setOnClickListener(this);
		openButton.setOnClickListener(this);
		backButton.setOnClickListener(new CardDetailBackListener(this));

		// Offline, no card query runs, so the detail views stay blank and phone stays null.
		if (!NetworkUtils.isNetworkAvailable(context)) {
			String msg = context.getResources().getString(R.string.net_no);
			String btnText = context.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(context, msg, btnText);
		} else {
			CardInfoThread gainCardInfoThread = new CardInfoThread(this);
			gainCardInfoThread.start();
		}
	}
}
