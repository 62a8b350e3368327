/*
 * Caches the views of one card row so CardListAdapter can rebind a recycled row without repeating
 * findViewById.
 */
package cn.com.belrilio.gasapp;

import android.widget.Button;
import android.widget.TextView;

public final class CardItemHolder {
	public CardItemHolder(CardListAdapter cardListAdapter) {
		this.adapter = cardListAdapter;
	}

	final CardListAdapter adapter;

	public TextView pieceText;

	public Button chooseButton;

	public Button addButton;

	public Button minusButton;

	public Button deleteButton;

}
