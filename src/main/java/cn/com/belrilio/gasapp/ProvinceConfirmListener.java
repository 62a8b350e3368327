/*
 * Copies provinceView's text into province, dismisses, and opens a CardDetailDialog that uses that
 * text as its cardNo.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ProvinceConfirmListener implements View.OnClickListener {
	final SelfReportCardDialog outer;

	ProvinceConfirmListener(SelfReportCardDialog outer1) {
		outer = outer1;
	}

	@Override
	public final void onClick(View v) {
		outer.province = outer.provinceView.getText().toString();
		outer.dismiss();
		new CardDetailDialog(outer.context, outer.province).show();
	}
}
