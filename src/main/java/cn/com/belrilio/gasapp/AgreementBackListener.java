/*
 * Click listener for AgreementDialog's back button; it only dismisses the dialog.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class AgreementBackListener implements View.OnClickListener {
	final AgreementDialog outer;

	AgreementBackListener(AgreementDialog outer1) {
		outer = outer1;
	}

	@Override
	public final void onClick(View v) {
		outer.dismiss();
	}
}
