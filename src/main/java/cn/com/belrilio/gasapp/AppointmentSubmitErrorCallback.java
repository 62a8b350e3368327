/*
 * Relays a failed card-info load from AppointmentSubmitThread to the handler of the thread owner's
 * dialog. It sends message 201 carrying the failure text or 202 carrying the exception, and the
 * numeric failure code is dropped.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class AppointmentSubmitErrorCallback implements ErrorCallback {


    final AppointmentSubmitThread thread;

    AppointmentSubmitErrorCallback(AppointmentSubmitThread paramBookingCardFragment1) {
        thread = paramBookingCardFragment1;
    }

    @Override
    public final void onFailure(int paramInt, String paramString) {
        thread.owner.dialog.handler.sendMessage(thread.owner.dialog.handler.obtainMessage(201, paramString));
    }

    @Override
    public final void onException(Exception paramException) {
        thread.owner.dialog.handler.sendMessage(thread.owner.dialog.handler.obtainMessage(202, paramException));
    }
}
