/*
 * Full-screen dialog that shows the current card's number, holder, company, type label and balance
 * from GasCardApi.currentCard, then loads the card's status in the background. onCreate fills the
 * text fields, wires five buttons to listeners that open the pay, open-card, password and query
 * screens, shows the loading view and starts CardLoadThread. That thread's callbacks post codes 0,
 * 1 or 2 to statusHandler, which reveals one of two hidden panels or shows an error on the UI
 * thread.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.gascard.ResultCallback;

@SuppressLint("HandlerLeak")
public final class CardDetailDialog2 extends Dialog {

	/**
	 * Receives 1 from CardPayResultCallback after a successful payment; it may be null.
	 */
	ResultCallback callback;
	Context context;
	View loadingView;
	LinearLayout openPanel;

	LinearLayout openedPanel;
	/**
	 * Created during construction, so it binds to the constructing thread's looper; background
	 * threads use it to reach the UI.
	 */
	Handler statusHandler = new CardStatusHandler(this);

	public CardDetailDialog2(Context context, ResultCallback callback) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
		this.callback = callback;
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.beifujin);
		// Copies the global cardNo into currentCard first, so the number shown and the number
		// CardLoadThread queries are the same.
		GasCardApi.currentCard.cardNo = GasCardApi.cardNo;

		loadingView = findViewById(R.id.loading);

		openPanel = ((LinearLayout) findViewById(R.id.line_open));
		openedPanel = ((LinearLayout) findViewById(R.id.line_opened));
		// Both panels stay hidden until statusHandler learns the card's state.
		openPanel.setVisibility(View.GONE);
		openedPanel.setVisibility(View.GONE);
		TextView placeHolder = (TextView) findViewById(R.id.card_card_no);
		placeHolder.setText(GasCardApi.currentCard.cardNo);
		placeHolder = (TextView) findViewById(R.id.person_name);
		placeHolder.setText(GasCardApi.currentCard.personName);
		placeHolder = (TextView) findViewById(R.id.comp_name);
		placeHolder.setText(GasCardApi.currentCard.compName);
		String str = "";
		// Maps the card type code to a label. A code other than 01, 02, 03, 04 or 07 leaves the
		// type field blank.
		if ("01".equals(GasCardApi.currentCard.cardType)) {
			str = "单位单用户";
		} else if ("02".equals(GasCardApi.currentCard.cardType)) {
			str = "单位多用户";
		} else if ("03".equals(GasCardApi.currentCard.cardType)) {
			str = "个人单用户";
		} else if ("04".equals(GasCardApi.currentCard.cardType)) {
			str = "个人多用户";
		} else if ("07".equals(GasCardApi.currentCard.cardType)) {
			str = "不记名客户";
		}
		placeHolder = (TextView) findViewById(R.id.comp_type);
		placeHolder.setText(str);
		placeHolder = (TextView) findViewById(R.id.balance);
		placeHolder.setText(GasCardApi.currentCard.balance);

		findViewById(R.id.btn_back).setOnClickListener(
				new CardCloseClickListener(this));
		findViewById(R.id.btn_pay).setOnClickListener(
				new CardPayClickListener(this));
		findViewById(R.id.btn_kaitong).setOnClickListener(
				new OpenCardClickListener(this));
		findViewById(R.id.btn_updatepwd).setOnClickListener(
				new UpdatePasswordClickListener(this));
		findViewById(R.id.btn_query).setOnClickListener(
				new QueryClickListener2(this));

		// The loading view is shown before the thread starts, and each handled status code hides
		// it again.
		loadingView.setVisibility(View.VISIBLE);
		new CardLoadThread(this).start();

	}
}
