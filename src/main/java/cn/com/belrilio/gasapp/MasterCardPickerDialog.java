/*
 * Full-screen picker listing the user's card numbers. When online, onCreate starts
 * CardListLoaderThread, whose callbacks post to the handler field. CardPickerHandler then fills
 * cards and the adapter, and CardItemClickListener reads cards by the tapped position. When
 * offline, an alert is shown, the list stays empty and no item listener is set.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ListView;

import java.util.List;

public final class MasterCardPickerDialog extends Dialog {

	private Button backButton;
	/**
	 * Filled with an adapter only after message 200 arrives.
	 */
	ListView cardListView;
	// 卡号列表
	List cards;
	// 卡号适配器
	cn.com.belrilio.ui.CardAdapter adapter;
	/**
	 * Built during construction on the constructing thread's Looper, so it exists before onCreate
	 * starts the loader, and loader messages are handled on that thread.
	 */
	Handler handler = new CardPickerHandler(this);
	/**
	 * Used for resources, alerts and toasts by this dialog and its helper classes.
	 */
	Context context;

	public MasterCardPickerDialog(Context context2) {
		super(context2, R.style.dialog_fullscreen);
		context = context2;
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.pleaseselectmastercard);

		// 返回按钮
		backButton = (Button) findViewById(R.id.back);
		// 卡号列表
		cardListView = (ListView) findViewById(R.id.listView1);

		backButton
				.setOnClickListener(new DismissClickListener6(this));

		// The network check comes first, so the loader thread never starts while offline.
		boolean check = cn.com.belrilio.util.NetworkUtils
				.isNetworkAvailable(context);
		if (!check) {
			String msg1 = context.getResources().getString(R.string.net_no);
			String positiveText = context.getResources().getString(
					R.string.btn_ok);
			cn.com.belrilio.util.AlertDialogs.showAlertForContext(context, msg1,
					positiveText);
		} else {
			// Until message 200 sets the adapter, the list has no rows to tap, so the item
			// listener cannot read cards before they exist.
			Thread thread = new CardListLoaderThread(
					MasterCardPickerDialog.this);
			thread.start();
			// 绑定列表事件监听器
			cardListView.setOnItemClickListener(new CardItemClickListener(
					MasterCardPickerDialog.this));
		}
	}

}
