package cn.com.belrilio.gasapp;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class CardNoWatcher implements TextWatcher {
	
	final AddCardDialog dialog;
	
	CardNoWatcher(AddCardDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	/**
	 * Shows the typed length against 19. For example, 12 characters shows "12/19".
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		dialog.cardHint.setVisibility(View.VISIBLE);
		dialog.cardHint.setText((new StringBuilder())
				.append(s.toString().length()).append("/19").toString());
	}
}
