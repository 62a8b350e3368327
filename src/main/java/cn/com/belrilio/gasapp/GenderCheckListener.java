/*
 * Stores the checked radio button's gender in the owner as a code: the male label becomes "0", the
 * female label "1", and any other label is kept as its text.
 */
package cn.com.belrilio.gasapp;

import android.widget.RadioButton;
import android.widget.RadioGroup;

final class GenderCheckListener implements RadioGroup.OnCheckedChangeListener {
	GenderCheckListener(BookingCardDialog cardDialog) {
		owner = cardDialog;
	}

	final BookingCardDialog owner;

	public final void onCheckedChanged(RadioGroup radioGroup, int radioButtonId) {

		RadioButton radioButton = (RadioButton) radioGroup
				.findViewById(radioButtonId);
		owner.gender = radioButton.getText().toString();

		if (owner.gender.equals("男")) {
			owner.gender = "0";
		} else if (owner.gender.equals("女")) {
			owner.gender = "1";
		}

	}
}
