/*
 * Full-screen dialog that lists gift-transfer records, one inflated row per entry, each showing
 * the card number, the giver's user number, the giver's name, the gift date and the row's
 * position. The list is handed in at construction and read only in onCreate, so it must be filled
 * before the dialog is first shown. Clicks on the back button dismiss the dialog. For the binding
 * button, the only action is an alert shown when there is no network.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrilio.model.SendLogEntry;

import java.util.List;

public final class CardBindingDialog extends Dialog implements View.OnClickListener {
	private Context context;
	/**
	 * Raw list whose elements are cast to SendLogEntry while rows are built, so any other element
	 * type fails with ClassCastException in onCreate.
	 */
	private List cards;
	private Button backButton;
	private LinearLayout cardsContainer;
	private LayoutInflater inflater;

	@Override
	public final void onClick(View view) {
		switch (view.getId()) {
		case R.id.back:
			dismiss();
			break;

		case R.id.bindingbtn:
			boolean check = cn.com.belrilio.util.NetworkUtils
					.isNetworkAvailable(context);
			if (!check) {
				String msg1 = context.getResources().getString(R.string.net_no);
				String positiveText = context.getResources().getString(
						R.string.btn_ok);
				cn.com.belrilio.util.AlertDialogs.showAlertForContext(context,
						msg1, positiveText);
			} else {
				break;
			}

		}
	}

	/**
	 * Keeps the caller's list reference itself, so changes made to it before onCreate appear in
	 * the rows.
	 */
	public CardBindingDialog(Context con, List array) {
		super(con, R.style.dialog_fullscreen);
		context = con;
		cards = array;
		inflater = LayoutInflater.from(context);
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.postquerysend);

		this.backButton = ((Button) findViewById(R.id.back));
		this.cardsContainer = ((LinearLayout) findViewById(R.id.Watercardlist));

		this.backButton.setOnClickListener(this);

		// One row per entry, in list order; an empty list leaves the container empty.
		for (int i = 0; i < cards.size(); i++) {

			LinearLayout cardView = (LinearLayout) inflater.inflate(
					R.layout.resetpassword, null);

			TextView cardNumber = (TextView) cardView
					.findViewById(R.id.cardnum);
			TextView cardType = (TextView) cardView
					.findViewById(R.id.cardtype);
			TextView customPhone = (TextView) cardView
					.findViewById(R.id.custom);
			TextView dateState = (TextView) cardView
					.findViewById(R.id.binddate);
			TextView ii = (TextView) cardView.findViewById(R.id.orderid);

			cardNumber.setText("水卡卡号:   "+ ((SendLogEntry) cards.get(i)).cardNo);
			// View ids do not match their content: binddate shows the giver's user number,
			// cardtype the giver name and custom the gift date.
			dateState.setText("转赠人用户号:   "+((SendLogEntry) cards.get(i)).giverUserNo);
			cardType.setText("转  赠  人:   "+((SendLogEntry) cards.get(i)).giverName);
			// The serial shown is the zero-based loop index, so the first row reads 0.
			ii.setText(" 序    号   :   " + i);
			customPhone.setText("转赠日期:   "+((SendLogEntry) cards.get(i)).giftDate);

			LinearLayout unbindingBtn = (LinearLayout) cardView
					.findViewById(R.id.unbundling);
			// The row layout carries an unbind control that is hidden here, so these rows offer no
			// unbind action.
			unbindingBtn.setVisibility(View.GONE);
			cardsContainer.addView(cardView);
		}

	}
}
