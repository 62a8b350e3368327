/*
 * Dismisses its AppointmentDialog when the back button is clicked, with no confirmation and no
 * change to the form's state.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class CancelClickListener5 implements View.OnClickListener {
    final AppointmentDialog dialog;

    CancelClickListener5(AppointmentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View paramView) {
        dialog.dismiss();
    }
}
