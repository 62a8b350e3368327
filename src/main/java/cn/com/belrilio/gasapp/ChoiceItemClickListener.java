/*
 * Writes the list entry the user picked into the password dialog's province field.
 */
package cn.com.belrilio.gasapp;

import android.content.DialogInterface;

final class ChoiceItemClickListener implements android.content.DialogInterface.OnClickListener {
	private final String[] choices;

	ChoiceItemClickListener(final ShowChoiceDialogListener owner, String[] items) {
		super();
		this.owner = owner;
		choices = items;
	}
	
	public final void onClick(final DialogInterface dialog, final int which) {
		// which is the row index of the list that ShowChoiceDialogListener built from this same
		// array, so it selects the tapped text.
		owner.owner.provinceText.setText(choices[which]);
	}
	
	final ShowChoiceDialogListener owner;
}
