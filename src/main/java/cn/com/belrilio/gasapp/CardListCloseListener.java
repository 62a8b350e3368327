/*
 * Click listener that dismisses its CardListDialog; onCreate attaches it to the back button.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class CardListCloseListener implements View.OnClickListener {
	final CardListDialog dialog;

	CardListCloseListener(
			final CardListDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();
	}
}
