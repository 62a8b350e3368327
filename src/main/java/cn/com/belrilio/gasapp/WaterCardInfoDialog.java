/*
 * Full-screen dialog that shows one water card's details. onCreate looks up the info views and,
 * when the network is available, starts WaterCardInfoLoader, whose callbacks post the result to
 * the handler field. WaterCardInfoHandler then fills the text views and rebuilds the gift list
 * with the inflater. Without a network only an alert is shown and no load starts.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

public final class WaterCardInfoDialog extends Dialog implements
		View.OnClickListener {
	public WaterCardInfoDialog(Context context, String cardNo) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
		this.cardNo = cardNo;
	}

	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			this.dismiss();
			break;
		}
	}

	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.watercardinformation);
		inflater = LayoutInflater.from(context);
		backButton = (Button) findViewById(R.id.back);
		// Network state is read here but acted on only after all lookups, so the loader never
		// starts before the text views and giftContainer are assigned.
		final boolean isNetworkAvailable = NetworkUtils
				.isNetworkAvailable(context);
		commodityName = (TextView) findViewById(R.id.Commodityname);

		purchaseCount = (TextView) findViewById(R.id.number);
		bindTime = (TextView) findViewById(R.id.bindTime);
		cardNum = (TextView) findViewById(R.id.cardNum);
		cardHolder = (TextView) findViewById(R.id.cardHoder);
		province = (TextView) findViewById(R.id.province);
		packageRemain = (TextView) findViewById(R.id.price);
		backButton.setOnClickListener(this);
		giftContainer = (LinearLayout) findViewById(R.id.addviewgift);
		// The loader receives this dialog and reads cardNo from it.
		if (isNetworkAvailable) {
			 WaterCardInfoLoader loadThread = new
			 WaterCardInfoLoader(this);
			 loadThread.start();
		} else {
			final String alertPrompt = context.getResources().getString(
					R.string.net_no);
			final String okString = context.getResources().getString(
					R.string.btn_ok);
			AlertDialogs.showAlertForContext(context, alertPrompt, okString);
		}
	}

	LayoutInflater inflater;
	private Button backButton;
	private Context context;
	TextView commodityName;
	TextView purchaseCount;
	TextView packageRemain;
	TextView bindTime;
	TextView cardNum;
	TextView cardHolder;
	TextView province;
	/**
	 * Holds the gift row the handler inflated last; each new gift row overwrites it.
	 */
	View giftItemView;
	Handler handler = new WaterCardInfoHandler(this);
	String cardNo;
	LinearLayout giftContainer;
}
