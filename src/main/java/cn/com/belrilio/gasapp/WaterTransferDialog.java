/*
 * Full-screen dialog for giving a water card to another user. onCreate binds the views and, if a
 * network is available, starts CardListThread2; the card list comes back to the handler as code
 * 200 and fills the spinner, and CardSpinnerListener then keeps selectedCard current. The search
 * button stores the typed number in recipientNo and runs TransferThread to look that user up. The
 * send button runs ConfirmTransferThread with selectedCard and recipientNo. These fields are
 * shared between the UI thread, the background threads and WaterTransferHandler, which applies
 * every reply and hides the progress layout.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.ToastUtil;

import java.util.List;

@SuppressLint("HandlerLeak")
public final class WaterTransferDialog extends Dialog implements View.OnClickListener {

	private Button backButton;
	private EditText nameInput;
	private Button searchButton;
	Spinner cardSpinner;
	private Button sendButton;
	TextView giftName;
	TextView giftName2;

	/**
	 * Created together with the dialog, so background threads started later can post to it; it
	 * runs on the Looper of the thread that builds the dialog.
	 */
	Handler handler = new WaterTransferHandler(this);
	/**
	 * Set by CardSpinnerListener and read by ConfirmTransferThread.
	 */
	String selectedCard;
	/**
	 * Filled by the handler on code 200 and read by the spinner adapter and onNothingSelected, so
	 * it stays null until the list arrives.
	 */
	String[] cardNums;
	/**
	 * Set only by the search click, so a send uses the number from the last search, not the
	 * current input text.
	 */
	String recipientNo;
	List giftList;
	List cardList;
	Context context;
	RelativeLayout progressLayout;
	RelativeLayout resultLayout;

	public WaterTransferDialog(Context c) {
		super(c, R.style.dialog_fullscreen);
		context = c;
	}

	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			dismiss();
			break;
		case R.id.search:
			// An empty number only shows a toast. Otherwise progress is shown and the user lookup
			// runs on a background thread, and the handler hides progress when any reply arrives.
			recipientNo = this.nameInput.getText().toString();
			if (recipientNo.equals("")) {
				ToastUtil.showToast(context, "请填写转赠人的用户号");
			} else {
				progressLayout.setVisibility(View.VISIBLE);
				// Without a network the alert is shown and progress is hidden here, since no
				// message will reach the handler.
				if (!NetworkUtils.isNetworkAvailable(context)) {
					String	error = context.getResources().getString(R.string.net_no);
					String message = context.getResources().getString(R.string.btn_ok);
					AlertDialogs.showAlertForContext(context, error, message);
					progressLayout.setVisibility(View.GONE);
				} else {
					(new TransferThread(this)).start();
				}
			}
			break;
		case R.id.confinesend:
			// Sending uses selectedCard and the recipientNo stored by the last search.
			progressLayout.setVisibility(View.VISIBLE);
			if (!NetworkUtils.isNetworkAvailable(context)) {
				String	error = context.getResources().getString(R.string.net_no);
				String message = context.getResources().getString(R.string.btn_ok);
				AlertDialogs.showAlertForContext(context, error, message);
				progressLayout.setVisibility(View.GONE);
			} else {
				(new ConfirmTransferThread(this)).start();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.watertransfercard);
		backButton = (Button) findViewById(R.id.back);
		resultLayout = (RelativeLayout) findViewById(R.id.re1);
		cardSpinner = (Spinner) findViewById(R.id.cardnum);
		backButton = (Button) findViewById(R.id.back);
		searchButton = (Button) findViewById(R.id.search);
		progressLayout = (RelativeLayout) findViewById(R.id.progress);
		nameInput = (EditText) findViewById(R.id.inputselectname);
		giftName = (TextView) findViewById(R.id.giftname);
		giftName2 = (TextView) findViewById(R.id.giftname2);
		sendButton = (Button) findViewById(R.id.confinesend);
		backButton.setOnClickListener(this);
		searchButton.setOnClickListener(this);
		sendButton.setOnClickListener(this);
		// Progress is shown while the card list loads; the handler hides it on any reply.
		progressLayout.setVisibility(View.VISIBLE);
		if (!NetworkUtils.isNetworkAvailable(context)) {
			String	error = context.getResources().getString(R.string.net_no);
			String message = context.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(context, error, message);
			progressLayout.setVisibility(View.GONE);
		} else {
			(new CardListThread2(this)).start();
			// The spinner listener is attached only when the list load starts, so without a
			// network selectedCard stays unset.
			this.cardSpinner.setOnItemSelectedListener(new CardSpinnerListener(this));
		}
	}
}
