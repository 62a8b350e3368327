/*
 * Runs the owner's validation when the watched view loses focus; gaining focus does nothing.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class FocusValidateListener  implements View.OnFocusChangeListener {

	final AllocationDialog2 owner;

	FocusValidateListener(AllocationDialog2 parent) {
		owner = parent;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			owner.isValidate();
		}
	}

}
