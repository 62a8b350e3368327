/*
 * Full-screen dialog that lists reservation orders for a start and end date. onCreate sets up a
 * pull-to-refresh XListView and a back button. If the network is available, it starts
 * ReservationListThread, whose result comes back through the handler and fills the list. Without a
 * network it only shows an alert, and no query runs.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.XListView;

import java.util.List;

public final class ReservationListDialog extends Dialog {
	private Button backButton;
	Context context;
	String endTime;
	String startTime;
	XListView listView;
	List items;
	/**
	 * The page is sent to the query as text and starts at "0".
	 */
	String pageNumber = "0";
	/**
	 * Created when the dialog is constructed, so it attaches to the constructing thread's Looper.
	 * ReservationListThread's callbacks post to it.
	 */
	Handler handler = new ReservationListHandler(this);

	public ReservationListDialog(Context context, String startTime,
			String endTime) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reservationorderresultlist);
		this.listView = ((XListView) findViewById(R.id.xListView));
		// Both pull-to-load and pull-to-refresh are enabled here, but their listener is attached
		// only when the network check passes.
		this.listView.setPullLoadEnable(true);
		this.listView.setPullRefreshEnable(true);
		this.backButton = ((Button) findViewById(R.id.back));
		findViewById(R.id.about_version);
		this.backButton.setOnClickListener(new ListDialogCloseListener(this));
		// When the network check fails, no refresh or item listeners are attached, so the list
		// stays empty and inert.
		if (!NetworkUtils.isNetworkAvailable(this.context)) {
			String message = this.context.getResources().getString(R.string.net_no);
			String buttonText = this.context.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(this.context, message, buttonText);
		} else {
			// The first query starts before the listeners are attached; its result arrives later
			// on the handler.
			new ReservationListThread(this).start();
			this.listView.setXListViewListener(new ListRefreshListener(this));
			this.listView.setOnItemClickListener(new EmptyItemClickListener(this));
		}
	}
}
