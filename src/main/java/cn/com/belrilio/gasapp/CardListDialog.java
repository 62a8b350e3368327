/*
 * Full-screen dialog that lists the user's cards. onCreate binds the views and pull-to-refresh
 * listeners, then calls loadCards, which checks connectivity and starts a worker thread. Results
 * and errors come back as messages to CardListHandler2, which rebuilds the card rows. The
 * package-private fields are the state that the handler and listeners read and write.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.PullToRefreshView;
import cn.com.belrilio.widget.PullToRefreshView.OnFooterRefreshListener;
import cn.com.belrilio.widget.PullToRefreshView.OnHeaderRefreshListener;

import java.util.Date;

@SuppressLint("HandlerLeak")
public final class CardListDialog extends Dialog {

	/**
	 * Set to false by the handler's what=4 branch, which also stores it under "flag" in the
	 * saveData preferences.
	 */
	boolean saveFlag;
	Context context;
	EditText nameInput;
	TextView emptyText;
	/**
	 * Created with the dialog, so it is bound to the looper of the thread that constructs the
	 * dialog; worker threads post here so view changes run on that thread.
	 */
	Handler handler = new CardListHandler2(this);
	/**
	 * Holds the row most recently inflated by the handler; each new row replaces it.
	 */
	LinearLayout cardItemView;
	LinearLayout cardListLayout;
	LinearLayout loadingLayout;
	CheckBox rememberCheckBox;
	View.OnClickListener itemClickListener = new CardItemClickListener4(
			this);
	PullToRefreshView refreshView;
	private Button backButton;
	private LinearLayout hiddenLayout;
	private PullToRefreshView.OnHeaderRefreshListener headerRefreshListener = new CardListHeaderRefreshListener(
			this);
	private PullToRefreshView.OnFooterRefreshListener footerRefreshListener = new CardListFooterRefreshListener(
			this);

	public CardListDialog(final Context context) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
	}

	/**
	 * Offline, an alert is shown and nothing loads. Online, the loading panel is shown and
	 * CardListLoadThread4 fetches the list; the handler hides the panel in every branch except
	 * what=4.
	 */
	final void loadCards() {
		
		boolean networkAvailable = NetworkUtils
				.isNetworkAvailable(context);
		if (!networkAvailable) {
			String prompt = context.getResources().getString(
					R.string.net_no);
			String okButtonLabel = context.getResources().getString(
					R.string.btn_ok);
			AlertDialogs.showAlertForContext(
					context, prompt, okButtonLabel);
			return;
		}

		loadingLayout.setVisibility(View.VISIBLE);
		new CardListLoadThread4(this).start();
	}

	// 创建
	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.card_info_message);
		backButton = (Button) findViewById(R.id.card_manage_back);
		backButton.setOnClickListener(new CardListCloseListener(
				this));
		cardListLayout = (LinearLayout) findViewById(R.id.card_list);
		loadingLayout = (LinearLayout) findViewById(R.id.loading_fk);
		emptyText = (TextView) findViewById(R.id.no_data_card);
		hiddenLayout = (LinearLayout) findViewById(R.id.isvisible);
		hiddenLayout.setVisibility(View.GONE);
		refreshView = (PullToRefreshView) findViewById(R.id.pull_to_refresh_view);

		refreshView.setOnHeaderRefreshListener(headerRefreshListener);
		refreshView.setOnFooterRefreshListener(footerRefreshListener);
		refreshView
				.setLastUpdated(new Date().toLocaleString());
		// Called last because the handler's replies touch loadingLayout, cardListLayout and
		// emptyText, which must already be bound.
		loadCards();
	}
}
