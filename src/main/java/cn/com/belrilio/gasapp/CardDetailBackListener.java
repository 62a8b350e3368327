/*
 * Click listener for CardDetailDialog's back button; it only dismisses the dialog.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class CardDetailBackListener implements View.OnClickListener {
	final CardDetailDialog outer;

	CardDetailBackListener(CardDetailDialog outer1) {
		outer = outer1;
	}

	@Override
	public final void onClick(View v) {
		outer.dismiss();
	}
}
