/*
 * Creates a new area-address popup on each click of the province row and hands it the dialog's
 * handler. It is not shown here; AppointmentHandler shows the stored popup on message 3.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.widget.SelectAreaaddressPopupWindow;

final class OpenAreaPopupClickListener implements View.OnClickListener {
    final AppointmentDialog dialog;

    OpenAreaPopupClickListener(AppointmentDialog appointmentDialog) {
        this.dialog = appointmentDialog;
    }

    @Override
    public final void onClick(View paramView) {
        dialog.areaPopup = new SelectAreaaddressPopupWindow(dialog.context, dialog.handler);
    }
}
