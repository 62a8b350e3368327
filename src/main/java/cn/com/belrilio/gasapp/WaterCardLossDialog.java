/*
 * Full-screen dialog that lists the cards returned by postBindCardList. When online, onCreate
 * starts a CardListLoadThread2, whose relays post the result to this dialog's CardLossHandler;
 * that handler fills cardList and stores the cards. Tapping a row opens an unbind dialog for that
 * card, and the back button dismisses.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

import java.util.List;

public final class WaterCardLossDialog extends Dialog implements
		View.OnClickListener {
	private Button backButton;
	/**
	 * Set by CardLossHandler on message 200 and indexed by CardClickListener with the row
	 * position.
	 */
	List cards;
	LinearLayout cardList;
	Context context;
	@SuppressLint("HandlerLeak")
	Handler handler = new CardLossHandler(this);
	LayoutInflater inflater;
	/**
	 * Written by CardClickListener just before it opens the unbind dialog for that number.
	 */
	String selectedCardNumber;

	public WaterCardLossDialog(Context context) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			this.dismiss();
			return;
		case R.id.bindingbtn:
			if (!NetworkUtils.isNetworkAvailable(this.context)) {
				String notAvailable = this.context.getResources().getString(
						R.string.net_no);
				String ok = this.context.getResources().getString(
						R.string.btn_ok);
				AlertDialogs.showAlertForContext(this.context, notAvailable, ok);
				return;
			}
		}
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.watercardreportloss);
		this.backButton = ((Button) findViewById(R.id.back));
		this.cardList = ((LinearLayout) findViewById(R.id.Watercardlist));
		this.backButton.setOnClickListener(this);
		// When offline, an alert is shown and no load thread starts, so the card list stays empty.
		if (!NetworkUtils.isNetworkAvailable(this.context)) {
			String notAvailable = this.context.getResources().getString(
					R.string.net_no);
			String ok = this.context.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(this.context, notAvailable, ok);
			return;
		}
		CardListLoadThread2 loadThread = new CardListLoadThread2(this);
		loadThread.start();
	}
}
