/*
 * Row cache for PickerAdapter that holds the row's text view, so recycled rows skip the lookup.
 */
package cn.com.belrilio.gasapp;

import android.widget.TextView;

public final class PickerViewHolder {

    final IssuerDialog picker;
    public TextView textView;

    public PickerViewHolder(IssuerDialog paramAppointmentDialog5) {
        super();
        picker = paramAppointmentDialog5;
    }
}
