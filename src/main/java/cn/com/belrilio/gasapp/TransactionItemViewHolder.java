package cn.com.belrilio.gasapp;

import android.widget.TextView;

/**
 * The views of one yfpsearchminxiqueryitem row, kept on its tag by TransactionListAdapter.getView.
 */
final class TransactionItemViewHolder {
	TextView orderId;
	TextView cardNumber;
	TextView transactionType;
	TextView transactionTime;
	TextView amount;
	TextView points;
	TextView location;
	TextView billHolder;
	final TransactionListAdapter adapter;

	TransactionItemViewHolder(TransactionListAdapter adapter) {
		this.adapter = adapter;
	}
}
