/*
 * Closes the transaction list dialog when its back button is clicked; the dialog attaches it in
 * onCreate.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class DismissClickListener15 implements android.view.View.OnClickListener {
	DismissClickListener15(TransactionListDialog transactiondialog) {
		dialog = transactiondialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();
	}

	final TransactionListDialog dialog;
}
