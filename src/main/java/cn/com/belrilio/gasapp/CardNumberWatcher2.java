/*
 * Keeps a character counter under CardSearchDialog's card input, updated on every edit.
 */
package cn.com.belrilio.gasapp;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class CardNumberWatcher2 implements TextWatcher {
	final CardSearchDialog owner;

	CardNumberWatcher2(CardSearchDialog owner) {
		this.owner = owner;
	}

	@Override
	public void afterTextChanged(Editable editable) {
	}

	@Override
	public void beforeTextChanged(CharSequence text, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int before,
			int count) {
		// The counter is the raw character count over a fixed 19. For example, typing "622588"
		// shows "6/19", and clearing the field shows "0/19"; spaces count too.
		this.owner.cardHintText.setVisibility(View.VISIBLE);
		this.owner.cardHintText.setText(new StringBuilder(
				String.valueOf(text.toString().length()))
				.append("/19").toString());
	}
}
