/*
 * Queries a recharge card's status and shows it on a full-screen dialog. A click on select checks
 * the network, applies a two-second throttle and rejects empty input. It then shows the loading
 * view and starts CardStateQueryThread. That thread's callbacks post to CardStateHandler, which
 * writes the result or error and always hides the loading view.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.ToastUtil;

/**
 * 加油卡状态查询dialog
 * 
 */
public final class CardStateDialog extends Dialog implements View.OnClickListener{
	private Button backButton;
	private Button selectButton;
	TextView cardTypeText;
	EditText cardInput;
	LinearLayout loadingView;
	Context context;

	@SuppressLint("HandlerLeak")
	Handler messageHandler = new CardStateHandler(this);

	public CardStateDialog(Context context) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_card_state_dialog);
		this.cardInput = (EditText) findViewById(R.id.input_card_number);
		this.selectButton = (Button) findViewById(R.id.select_btn);
		this.backButton = (Button) findViewById(R.id.back);
		this.cardTypeText = (TextView) findViewById(R.id.card_type);
		this.loadingView=(LinearLayout) findViewById(R.id.loading);
		
		this.selectButton.setOnClickListener(this);
		this.backButton.setOnClickListener(this);
	}

	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.select_btn:
			// With no network an alert with OK is shown and no query starts, so the loading view
			// stays hidden.
			if(!NetworkUtils.isNetworkAvailable(this.context)){
				String message = this.context.getResources().getString(R.string.net_no);
				String button = this.context.getResources().getString(R.string.btn_ok);
				AlertDialogs.showAlertForContext(this.context, message, button);
				return;
			}
			// Repeated taps inside the throttle window are dropped, which keeps one tap from
			// starting several query threads.
			if(ClickThrottle.isClickTooSoon2s()){
				return;
			}
			String cardNumber=this.cardInput.getText().toString();
			// An empty field shows a prompt toast and returns before the loading view appears.
			if(cardNumber.equals(null)|| cardNumber.equals("")){
				ToastUtil.showToast(this.context, "请输入所要查询的卡号");
				return;
			}
			// Shown before the thread starts; CardStateHandler hides it again for every message
			// code.
			this.loadingView.setVisibility(View.VISIBLE);
			new CardStateQueryThread(this,cardNumber).start();
			break;
		case R.id.back:
			this.dismiss();
		default:
			break;
		}
	}
}
