/*
 * Cancels the dialog on the first press of the back key and ignores repeats from a held key;
 * returning false leaves the event to the dialog's default key handling.
 */
package cn.com.belrilio.gasapp;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class BackKeyDismissListener implements DialogInterface.OnKeyListener {
	final CardLongClickListener2 owner;

	BackKeyDismissListener(CardLongClickListener2 parent) {
		owner = parent;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			dialog.cancel();
		}
		return false;
	}

}
