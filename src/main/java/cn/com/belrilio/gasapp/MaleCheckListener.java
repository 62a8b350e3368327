/*
 * Keeps the two gender boxes exclusive: checking male unchecks female, swaps their backgrounds and
 * writes "0" to the hidden gender view. Unchecking male changes nothing.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class MaleCheckListener implements View.OnClickListener {

	final LoginPromptDialog owner;

	MaleCheckListener(LoginPromptDialog dialog) {
		owner = dialog;
	}

	@Override
	public final void onClick(View v) {
		if (owner.maleCheckBox.isChecked()) {
			owner.femaleCheckBox.setChecked(false);
			owner.maleCheckBox
					.setBackgroundResource(R.drawable.checkbox_press);
			owner.femaleCheckBox
					.setBackgroundResource(R.drawable.checkbox_disable);

			owner.genderValueView.setText("0");
		}
	}

}
