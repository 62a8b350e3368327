/*
 * Full-screen payment dialog that shows payment barcodes and follows the payment until it ends.
 * onCreate shows the loading view and starts SendRequestThread2; PayStatusHandler then displays
 * the returned codes and starts QueryThread6 to poll the status. Between polls, waitInterval paces
 * the loop and ends it on close or on timeout. payWithPassword starts PayThread2 when a password
 * is needed.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import cn.com.belrilio.gascard.ResultCallback;
import cn.com.belrilio.model.RechargeRecord3;
import cn.com.belrilio.util.AlertDialogs;

@TargetApi(8)
@SuppressLint("HandlerLeak")
public final class PayDialog extends Dialog {
	Context context;
	ResultCallback callback;

	TextView barValueLabel;
	ImageView barImage;
	ImageView barImageSecond;
	View loadingView;

	/**
	 * Set to true by PayCloseClickListener; once true, waitInterval schedules no more polls.
	 */
	boolean paid = false;
	/**
	 * Set when the barcodes are shown; the timeout in waitInterval counts from this time.
	 */
	long startTime = 0;
	/**
	 * Taken from the first string of the code-0 message.
	 */
	String orderId;
	RechargeRecord3 payInfo;

	Handler statusHandler = new PayStatusHandler(this);

	public PayDialog(Context context, ResultCallback callback) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
		this.callback = callback;
	}

	final void showAlert(String message) {
		AlertDialogs.showAlertForContext(context, message, "知道了");
	}

	final void payWithPassword(String password) {
		loadingView.setVisibility(View.VISIBLE);
		new PayThread2(this, password).start();
	}

	/**
	 * Runs on the worker thread after a "not paid yet" status: waits 3 s, then polls the status
	 * again, until the dialog is closed (paid) or 240 s have passed since startTime.
	 */
	final void waitInterval() {
		if (paid) {
			return;
		}
		// For example, a call 241 s after startTime gives 241000 ≥ 240000, so it posts message 4
		// with the timeout text and stops.
		if (System.currentTimeMillis() - startTime >= 240000L) {
			statusHandler.sendMessage(statusHandler.obtainMessage(4, "5分钟内支付有效，请重试!"));
			return;
		}
		try {
			Thread.sleep(3000L);
		} catch (InterruptedException e) {
			// An interrupted sleep ends the polling loop without posting anything.
			return;
		}
		new QueryThread6(this).start();
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.beifujin_pay);

		loadingView = findViewById(R.id.loading);

		barValueLabel = (TextView) findViewById(R.id.lbl_barvalue);
		barImage = (ImageView) findViewById(R.id.img_bar);
		barImageSecond = (ImageView) findViewById(R.id.img_bar2);
		findViewById(R.id.btn_back).setOnClickListener(
				new PayCloseClickListener(this));
		loadingView.setVisibility(View.VISIBLE);
		new SendRequestThread2(this).start();
	}

}
