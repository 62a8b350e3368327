/*
 * Keeps the two gender boxes exclusive: checking female unchecks male, swaps their backgrounds and
 * writes "1" to the hidden gender view. Unchecking female changes nothing.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class FemaleCheckListener implements View.OnClickListener {

	final LoginPromptDialog owner;

	FemaleCheckListener(LoginPromptDialog dialog) {
		owner = dialog;
	}

	@Override
	public final void onClick(View v) {
		if (owner.femaleCheckBox.isChecked()) {
			owner.maleCheckBox.setChecked(false);
			owner.femaleCheckBox
					.setBackgroundResource(R.drawable.checkbox_press);
			owner.maleCheckBox
					.setBackgroundResource(R.drawable.checkbox_disable);
			owner.genderValueView.setText("1");
		}
	}

}
