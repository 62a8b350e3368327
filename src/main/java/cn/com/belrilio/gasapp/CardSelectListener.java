/*
 * Records the selected card by reading the same index from cardNumbers, the spinner's backing
 * list; nothing changes when the selection clears.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.AdapterView;

final class CardSelectListener implements AdapterView.OnItemSelectedListener {
	CardSelectListener(BookingCardDialog cardDialog) {
		owner = cardDialog;
	}

	public final void onItemSelected(AdapterView adapterView, View view,
			int index, long id) {
		owner.selectedCardNumber = (String) owner.cardNumbers
				.get(index);
	}

	public final void onNothingSelected(AdapterView adapterView) {
	}

	final BookingCardDialog owner;
}
