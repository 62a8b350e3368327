/*
 * Sends the submit result to AppointmentHandler as message 0, where it is cast to Appointment and
 * opens a BookingCardDialog.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class SubmitSuccessCallback4 implements ResultCallback {

    final SubmitThread thread;

    SubmitSuccessCallback4(SubmitThread paramBookingCardFragment8) {
        super();
        this.thread = paramBookingCardFragment8;
    }

    @Override
    public final void onResult(Object paramObject) {
        thread.clickListener.dialog.handler.sendMessage(thread.clickListener.dialog.handler.obtainMessage(0, paramObject));
    }
}
