/*
 * Full-screen dialog that shows a given list of transaction records: onCreate inflates the layout,
 * attaches DismissClickListener15 to the back button and sets a TransactionListAdapter over the
 * list passed to the constructor.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import java.util.List;

public final class TransactionListDialog extends Dialog {

	private ListView listView;
	Context context;
	private View backButton;
	private List items;

	public TransactionListDialog(Context context, List items) {
		super(context,R.style.dialog_fullscreen);
		this.context = context;
		// The list is held until onCreate builds the adapter, so it must be passed in before the
		// dialog is shown.
		this.items = items;
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yfpsearchminxi);
		listView = (ListView) findViewById(R.id.minxiListView);
		backButton = (Button)findViewById(R.id.btn_back);
		backButton.setOnClickListener(new DismissClickListener15(this));
		TransactionListAdapter transactionListAdapter = new TransactionListAdapter(this, context, items);
		listView.setAdapter(transactionListAdapter);
	}
}
