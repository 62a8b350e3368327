/*
 * Keeps webSourceCheck and phoneSourceCheck exclusive. Checking webSourceCheck unchecks the other
 * box and writes "1" into numberInput; unchecking it clears numberInput.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class FirstCheckListener implements View.OnClickListener {
	final WxCardOderActivity activity;

  FirstCheckListener(WxCardOderActivity activity) {
	  this.activity = activity;
  }


	@Override
	public final void onClick(View v) {
		if (activity.webSourceCheck.isChecked()) {
			activity.phoneSourceCheck.setChecked(false);
			activity.numberInput.setText("1");
			return;
		} else {
			activity.numberInput.setText("");
		}
	}
}
