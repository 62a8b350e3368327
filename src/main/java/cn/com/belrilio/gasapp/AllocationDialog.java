/*
 * Shows the card chosen for an allocation and moves on to the next step. onCreate binds the views,
 * shows the loading layout and calls loadCard, whose thread answers through handler.
 * AllocationHandler then fills card and the text views, builds the card chooser popup, or reports
 * errors. The change-card link opens that chooser through ChangeCardClickListener. The next button
 * hands card, plus the balance and integral as shown, to AllocationDialog2.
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

import cn.com.belrilio.model.CardInfo2;

@SuppressLint("HandlerLeak")
public final class AllocationDialog extends Dialog{

	/**
	 * Starts as an empty CardInfo2 and is replaced when AllocationHandler receives message 201.
	 */
	public CardInfo2 card = new CardInfo2();
	private Button backButton;
	private Button nextButton;
	LinearLayout loadingLayout;
	TextView cardCardNoView;
	TextView personNameView;
	TextView balanceView;
	TextView balanceTextView;
	TextView integralView;
	TextView cardNumberView;
	TextView dialogTitleView;
	LinearLayout cardNoListLayout;
	
	EditText nameEdit;
	CheckBox saveCheckBox;
	
	 public TextView changeCardView;

	Context context;

	public AllocationDialog(Context context) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
	}

	/**
	 * Both are built in field initializers during construction, before onCreate, so the handler
	 * binds to the constructing thread's Looper.
	 */
	private View.OnClickListener nextClickListener = new AllocationNextClickListener(this);
	Handler handler = new AllocationHandler(this);

	/**
	 * Called from onCreate, and again by AllocationHandler after message 75.
	 */
	void loadCard() {
		new AllocationLoadThread(this).start();
	}

	public void close() {
		this.dismiss();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.allocation);
		backButton = (Button) findViewById(R.id.allocation_back);
		backButton.setOnClickListener(new CloseClickListener9(this));
		loadingLayout = (LinearLayout) findViewById(R.id.loading);

		cardCardNoView = (TextView) findViewById(R.id.card_card_no);
		personNameView = (TextView) findViewById(R.id.person_name);
		balanceView = (TextView) findViewById(R.id.balance);
		balanceTextView = (TextView) findViewById(R.id.balanceText);
		
		integralView = (TextView) findViewById(R.id.integral);
		cardNumberView = (TextView) findViewById(R.id.card_number);

		loadingLayout.setVisibility(View.VISIBLE);
		loadCard();
		
		changeCardView = (TextView) findViewById(R.id.change_card);
		changeCardView.setOnClickListener(new ChangeCardClickListener(this));
		
		nextButton = (Button) findViewById(R.id.allocation_next);
		nextButton.setOnClickListener(nextClickListener);
		
		
	}
	
}
