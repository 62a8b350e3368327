/*
 * Mirrors FirstCheckListener for phoneSourceCheck. Checking it unchecks webSourceCheck and writes
 * "2" into numberInput; unchecking it clears numberInput.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class SecondCheckListener implements View.OnClickListener {
	final WxCardOderActivity activity;

  SecondCheckListener(WxCardOderActivity activity) {
	  this.activity = activity;
  }


	@Override
	public final void onClick(View view) {
		if (activity.phoneSourceCheck.isChecked()) {
			activity.webSourceCheck.setChecked(false);
			activity.numberInput.setText("2");
			return;
		} else {
			activity.numberInput.setText("");
		}
	}
}
