/*
 * A full-screen dialog that shows one card number and sends a lost-card report for it with a
 * reason the user types. The submit button shows progressLayout, then checks the network and that
 * the reason is not empty, and only then starts UnbindThread. That thread calls
 * GasCardApi.postConfirmLost with this dialog's handler, and UnbindHandler turns the reply into a
 * toast, a dismissal on success, and a hidden progressLayout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.ToastUtil;

public final class CardUnbindDialog extends Dialog implements
		android.view.View.OnClickListener {

	private EditText reasonInput;
	private TextView cardNumText;

	/**
	 * Set once by the constructor; shown in cardNumText and sent with the reason by UnbindThread.
	 */
	String cardNumber;
	Context context;
	private Button backButton;
	private Button solutionButton;

	@SuppressLint("HandlerLeak")
	Handler handler = new UnbindHandler(this);

	/**
	 * Bound in onCreate; until then it and the other view fields are null.
	 */
	RelativeLayout progressLayout;

	public CardUnbindDialog(Context context, String bindCard) {
		super(context, R.style.dialog_fullscreen);

		this.context = context;
		this.cardNumber = bindCard;

	}

	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			this.dismiss();
			break;

		case R.id.Solutionbtn:

			// Shown before the checks below. UnbindHandler sets it to GONE when any result message
			// arrives; with no network or an empty reason it is hidden here.
			this.progressLayout.setVisibility(View.VISIBLE);

			// With no network the request is never started, so no handler message will come to
			// hide the progress view.
			if (!NetworkUtils.isNetworkAvailable(this.context)) {

				String sorry = this.context.getResources().getString(
						R.string.net_no);

				String confirm = this.context.getResources().getString(
						R.string.btn_ok);

				this.progressLayout.setVisibility(View.GONE);
				AlertDialogs.showAlertForContext(this.context, sorry, confirm);
			} else {

				String reason = this.reasonInput.getText().toString();

				// Only an exactly empty string is refused; a reason made of spaces passes and is
				// sent.
				if (reason.equals("")) {
					this.progressLayout.setVisibility(View.GONE);
					ToastUtil.showToast(this.context, "解绑原因不能为空！");
				} else {

					// The reason is read here on the UI thread and handed to the thread, so later
					// edits to the field do not change what is sent.
					new UnbindThread(this, reason).start();
				}

			}

			break;
		}
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.watercardreportlossdetail);
		this.solutionButton = (Button) findViewById(R.id.Solutionbtn);
		this.reasonInput = ((EditText) findViewById(R.id.SolutionReason));
		this.backButton = ((Button) findViewById(R.id.back));

		this.cardNumText = ((TextView) findViewById(R.id.bindcardnum));
		this.progressLayout = ((RelativeLayout) findViewById(R.id.progress));
		// The click listeners are set only after every view is found, so onClick never runs while
		// progressLayout or reasonInput is still null.
		this.solutionButton.setOnClickListener(this);
		this.backButton.setOnClickListener(this);

		this.cardNumText.setText("水卡卡号：" + this.cardNumber);
	}
}
