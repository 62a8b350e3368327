/*
 * Item-click listener for the reservation list, so taps on a row have no effect.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.AdapterView;

final class EmptyItemClickListener implements AdapterView.OnItemClickListener {
	final ReservationListDialog owner;

	EmptyItemClickListener(final ReservationListDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id) {
	}
}
