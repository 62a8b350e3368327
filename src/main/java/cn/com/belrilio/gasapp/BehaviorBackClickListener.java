/*
 * Closes the behavior-type dialog when the view it is attached to is clicked, without recording
 * any choice.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

 final class BehaviorBackClickListener implements View.OnClickListener {
	BehaviorBackClickListener(BehaviorTypeDialog dlg) {
		this.dlg2 = dlg;
	}
	final BehaviorTypeDialog dlg2;

	
	public final void onClick(View v) {
		dlg2.dismiss();
	}
}
