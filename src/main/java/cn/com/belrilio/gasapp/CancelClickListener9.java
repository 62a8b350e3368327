/*
 * Closes the card chooser dialog and leaves AllocationDialog2 open.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

/**
 * 关闭 dialog
 */
final class CancelClickListener9 implements View.OnClickListener {
	final AllocationPlusClickListener owner;
	private final Dialog dialog;

	CancelClickListener9(AllocationPlusClickListener owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	public final void onClick(View v) {
		dialog.dismiss();
	}
}
