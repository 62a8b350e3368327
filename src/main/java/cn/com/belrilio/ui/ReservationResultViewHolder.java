/*
 * Caches the five text views of one reservation result row, found once when the row is inflated
 * and reused on rebinds.
 */
package cn.com.belrilio.ui;

import android.widget.TextView;

public final class ReservationResultViewHolder {
	public TextView provinceView;
	public TextView bookingCardNoView;
	public TextView idView;
	public TextView appointmentTimeView;
	public TextView validUntilView;
	final ReservationResultAdapter adapter;

	public ReservationResultViewHolder(ReservationResultAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
