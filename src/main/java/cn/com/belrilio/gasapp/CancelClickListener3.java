/*
 * Click handler that dismisses the dialog given to its constructor and does nothing with the
 * activity it also receives.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

final class CancelClickListener3 implements View.OnClickListener {
	public CancelClickListener3(Purchase_Prepaid_Card_Activity dialogActivity,
			Dialog dialog) {
		this.activity = dialogActivity;
		this.dialog = dialog;
	}

	Purchase_Prepaid_Card_Activity activity;

	private Dialog dialog;

	@Override
	public void onClick(View view) {
		this.dialog.dismiss();
	}
}
