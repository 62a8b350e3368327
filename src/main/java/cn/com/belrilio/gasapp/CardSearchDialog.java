/*
 * Shows a full-screen card lookup form with a back button, a card number input with a live "n/19"
 * counter and a search button. Clicks and text changes go to small listener classes that hold this
 * dialog and read its package-visible fields. The search click is handled by
 * CardSearchClickListener.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * CardSearchDialog
 * 
 * 卡归属地查询
 */
public final class CardSearchDialog extends Dialog {
	private Button backButton;
	private Button searchButton;
	TextView cardHintText;
	EditText cardInput;
	/**
	 * Public so that code outside this class can read or set it; onCreate here does not touch it.
	 */
	public String cardNumber;
	Context context;

	/**
	 * Created at field initialisation, but it only reads cardHintText when text changes, and
	 * onCreate assigns that field before attaching the watcher.
	 */
	private TextWatcher cardNumberWatcher = new CardNumberWatcher2(this);

	public CardSearchDialog(Context context) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_card_pro);

		backButton = (Button) findViewById(R.id.search_recharge_back);
		this.backButton.setOnClickListener(new CardSearchBackListener(this));

		this.cardInput = (EditText) findViewById(R.id.add_card);
		this.cardHintText = (TextView) findViewById(R.id.txt_add_card);
		// Attached after cardHintText is looked up, because the watcher writes to it on the first
		// keystroke.
		cardInput.addTextChangedListener(this.cardNumberWatcher);

		searchButton = (Button) findViewById(R.id.search);
		this.searchButton.setOnClickListener(new CardSearchClickListener(this));
	}
}
