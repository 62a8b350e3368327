/*
 * Dispatches messages sent to an AppointmentDialog's handler by their what value, touching the
 * dialog's views and fields on the handler's thread.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;

import cn.com.belrilio.model.Appointment;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

final class AppointmentHandler extends Handler {

    final AppointmentDialog dialog;

    AppointmentHandler(AppointmentDialog paramAppointmentDialog9) {
        super();
        this.dialog = paramAppointmentDialog9;
    }

    @Override
    public final void handleMessage(Message paramMessage) {
        switch (paramMessage.what) {

            // Success: keeps the returned Appointment on the dialog and opens a BookingCardDialog
            // for it.
            case 0:
                dialog.orderInfo = (Appointment) paramMessage.obj;
                BookingCardDialog bookingCardDialog = new BookingCardDialog(dialog.context, dialog.orderInfo);
                bookingCardDialog.show();
                break;
            // Server failure: obj is the failure text, while in case 2 an exception is first
            // turned into text by ErrorMessages.
            case 1:
                ToastUtil.showToast(dialog.context, (String) paramMessage.obj);
                break;
            case 2:
                ToastUtil.showToast(dialog.context, ErrorMessages.getErrorMessage((Exception) paramMessage.obj));
                break;
            // Requires areaPopup to exist, which only happens after the province row is clicked;
            // other what values are ignored.
            case 3:
                dialog.areaPopup.showAtLocation(dialog.rootLayout, Gravity.BOTTOM, 0, 0);
                dialog.areaPopup.setUpData();
                break;
        }
    }
}
