/*
 * Full-screen dialog that loads and edits the customer's company info. onCreate binds the views,
 * takes GasCardApi.cardNo as loadKey and starts LoadCustomerInfoThread. The edit button swaps the
 * text views for the edit fields. The complete button copies the fields into cardNo through
 * contactAddress and starts SubmitCustomerInfoThread. Results from both threads come back through
 * handler, which updates views or dismisses the dialog.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

public final class ResetCustomerInfoDialog extends Dialog implements
		View.OnClickListener {

	private Button backButton, completeButton, editButton;
	EditText cardNoEdit, mailboxEdit, faxEdit, zipCodeEdit,
			contactAddressEdit;
	TextView cardNoText, mailboxText, faxText, zipCodeText, contactAddressText;

	Context context;

	public ResetCustomerInfoDialog(final Context context) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
	}

	/**
	 * The no-argument Handler constructor binds to the looper of the thread that constructs the
	 * dialog, and handleMessage runs there when it touches the views.
	 */
	Handler handler = new CustomerInfoHandler(this);

	/**
	 * Snapshot of GasCardApi.cardNo taken in onCreate, and the key LoadCustomerInfoThread sends to
	 * queryCompInfo.
	 */
	String loadKey;
	/**
	 * Filled by the complete button just before SubmitCustomerInfoThread reads them, so they hold
	 * the values from the latest submit.
	 */
	String cardNo, mailbox, fax, zipCode, contactAddress;

	@Override
	protected final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resetcustomerinformation);
		backButton = (Button) findViewById(R.id.back);
		completeButton = (Button) findViewById(R.id.complete);

		cardNoEdit = (EditText) findViewById(R.id.zhu_cardno);
		editButton = (Button) findViewById(R.id.edit);
		mailboxEdit = (EditText) findViewById(R.id.mailbox);
		faxEdit = (EditText) findViewById(R.id.Fax);
		zipCodeEdit = (EditText) findViewById(R.id.ZipCode);

		cardNoText = (TextView) findViewById(R.id.zhu_cardno2);
		mailboxText = (TextView) findViewById(R.id.mailbox2);
		faxText = (TextView) findViewById(R.id.Fax2);
		zipCodeText = (TextView) findViewById(R.id.ZipCode2);
		contactAddressText = (TextView) findViewById(R.id.Contactaddress2);

		loadKey = GasCardApi.cardNo;

		contactAddressEdit = (EditText) findViewById(R.id.Contactaddress);

		editButton.setOnClickListener(this);

		completeButton.setOnClickListener(this);

		// With no network, the alert is shown and the load thread is never started, so the views
		// keep their layout defaults.
		if (!NetworkUtils.isNetworkAvailable(context)) {
			String msg = context.getResources().getString(R.string.net_no);
			String ok = context.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(context, msg, ok);
			return;
		}

		new LoadCustomerInfoThread(this).start();

		backButton.setOnClickListener(new DismissClickListener11(this));
	}

	@Override
	public final void onClick(final View v) {
		switch (v.getId()) {
		case R.id.complete:
			editButton.setVisibility(View.VISIBLE);
			completeButton.setVisibility(View.GONE);
			// The fields are copied before the thread starts, because run reads these dialog
			// fields rather than the views.
			cardNo = cardNoEdit.getText().toString();
			mailbox = mailboxEdit.getText().toString();
			fax = faxEdit.getText().toString();
			zipCode = zipCodeEdit.getText().toString();
			contactAddress = contactAddressEdit.getText().toString();

			if (!NetworkUtils.isNetworkAvailable(context)) {
				String msg = context.getResources().getString(R.string.net_no);
				String ok = context.getResources().getString(R.string.btn_ok);
				AlertDialogs.showAlertForContext(context, msg, ok);
				return;
			}

			new SubmitCustomerInfoThread(this).start();
			break;
		// Only the buttons swap back on complete, so the edit fields stay visible after a submit.
		case R.id.edit:
			cardNoEdit.setVisibility(View.VISIBLE);
			mailboxEdit.setVisibility(View.VISIBLE);
			faxEdit.setVisibility(View.VISIBLE);
			zipCodeEdit.setVisibility(View.VISIBLE);
			contactAddressEdit.setVisibility(View.VISIBLE);

			cardNoText.setVisibility(View.GONE);
			mailboxText.setVisibility(View.GONE);
			faxText.setVisibility(View.GONE);
			zipCodeText.setVisibility(View.GONE);
			contactAddressText.setVisibility(View.GONE);

			editButton.setVisibility(View.GONE);
			completeButton.setVisibility(View.VISIBLE);
			break;
		}

	}
}
