/*
 * Builds and shows a fresh option dialog from the picker's regionMap on every click, so a changed
 * map appears the next time it opens.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ShowPickerClickListener implements View.OnClickListener {

    final IssuerDialog picker;

    ShowPickerClickListener(IssuerDialog paramAppointmentDialog6) {
        super();
        picker = paramAppointmentDialog6;
    }

    @Override
    public final void onClick(View paramView) {
        picker.createMoneyDialog(picker.context, picker.regionMap).show();
    }
}
