/*
 * Keeps a live character count out of 19 on screen while a card number is typed. It writes to
 * either the add-card dialog's cardHint or the recharge activity's guaguaText. The constructor
 * decides which: the activity constructor leaves dialog null, and the dialog constructor leaves
 * activity null.
 */
package cn.com.belrilio.gasapp;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class CardNoWatcher implements TextWatcher {
	CardNoWatcher(RechargeCardActivity ctx) {
		this.activity = ctx;
	}

	/** The add-card dialog's watcher: the same count, shown in the dialog's cardHint. */
	CardNoWatcher(AddCardDialog dialog) {
		this.activity = null;
		this.dialog = dialog;
	}

	@Override
	public final void afterTextChanged(Editable s) {
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
		// A non-null dialog takes precedence and returns early, so the activity field, which is
		// null in that case, is never touched.
		if (dialog != null) {
			dialog.cardHint.setVisibility(View.VISIBLE);
			dialog.cardHint.setText((new StringBuilder())
					.append(s.toString().length()).append("/19").toString());
			return;
		}
		this.activity.guaguaText.setVisibility(View.VISIBLE);
		this.activity.guaguaText.setText(new StringBuilder(String.valueOf(s
				.toString().length())).append("/19").toString());
	}
	
	private final RechargeCardActivity activity;

	AddCardDialog dialog;
}
