/*
 * A full-screen dialog that shows logistics entries for one order number. onCreate binds the views
 * and shows the order number, then starts LogisticsThread if there is a network. That thread
 * queries GasCardApi with this dialog's handler, and LogisticsHandler fills logisticsLayout with
 * one inflated row per entry or shows warnText when there are none. With no network only an alert
 * is shown and no query is made.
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
import android.widget.TextView;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

public final class LogisticsDialog extends Dialog implements
		android.view.View.OnClickListener {
	Button backButton;
	TextView warnText;
	LinearLayout logisticsLayout;

	/**
	 * Created from the constructor's context; LogisticsHandler uses it to inflate one row per
	 * logistics entry.
	 */
	LayoutInflater inflater;
	String orderNo;
	Context context;
	private TextView detailText;
	
	@SuppressLint("HandlerLeak")
	Handler handler = new LogisticsHandler(this);

	public LogisticsDialog(Context context, String orderNo) {
		super(context, R.style.dialog_fullscreen);

		this.context = context;
		this.orderNo = orderNo;
		this.inflater = LayoutInflater.from(context);
	}

	/**
	 * Only button_back reacts; it dismisses the dialog. Every other id is ignored.
	 */
	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_back:
			this.dismiss();
			break;
		default:
			break;
		}
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wuliu);
		this.logisticsLayout = ((LinearLayout) findViewById(R.id.wuliu));
		this.backButton = ((Button) findViewById(R.id.button_back));
		this.warnText = ((TextView) findViewById(R.id.warn));
		this.backButton.setOnClickListener(this);
		this.detailText = ((TextView) findViewById(R.id.wuliuxiangqing));
		this.detailText.setText("订单号：" + this.orderNo);

		// The query runs each time onCreate runs, so results arrive after the layout and its views
		// already exist.
		if (!NetworkUtils.isNetworkAvailable(this.context)) {
			String sorry = this.context.getResources().getString(R.string.net_no);
			String confirm = this.context.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(this.context, sorry, confirm);
		} else {
			new LogisticsThread(this).start();
		}
	}

}
