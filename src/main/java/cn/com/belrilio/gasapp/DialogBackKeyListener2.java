/*
 * Lets a first back press cancel the card chooser dialog.
 */
package cn.com.belrilio.gasapp;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class DialogBackKeyListener2 implements DialogInterface.OnKeyListener{

	final AllocationPlusClickListener owner;

	DialogBackKeyListener2(AllocationPlusClickListener owner) {
		this.owner=owner;
	}
	@Override
	public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event)
	{
		// Repeated key events from a held back key are ignored.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) 
		{
			dialogInterface.cancel();
		}
		// Returning false leaves the key event unconsumed.
		return false;
	}
}
