/*
 * Submit handler for AppointmentDialog that copies the ID and date text into the dialog, then
 * starts SubmitThread or warns that there is no network.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;

final class SubmitClickListener4 implements View.OnClickListener {

    final AppointmentDialog dialog;

    SubmitClickListener4(AppointmentDialog appointmentDialog) {
        this.dialog = appointmentDialog;
    }

    @Override
    public final void onClick(View paramView) {
        // Stored on the dialog before the thread starts, even when the network check below fails.
        dialog.cardId = dialog.idEditText.getText().toString();
        dialog.selectedTime = dialog.timeButton.getText().toString();
        // Uses the flag taken in onCreate, so a network lost or regained since then is not
        // noticed.
        if (!dialog.networkAvailable) {
            String message = dialog.context.getResources().getString(R.string.net_no);
            String button = dialog.context.getResources().getString(R.string.btn_ok);
            AlertDialogs.showAlertForContext(dialog.context, message, button);
        } else {
            new SubmitThread(this).start();
        }
    }
}
