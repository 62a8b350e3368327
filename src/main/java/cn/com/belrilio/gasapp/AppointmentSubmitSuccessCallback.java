/*
 * Forwards the card-info result unchanged as message 200 to the handler of the dialog reached
 * through the thread's owner, so it is handled on that handler's thread.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class AppointmentSubmitSuccessCallback implements ResultCallback {

    final AppointmentSubmitThread thread;

    AppointmentSubmitSuccessCallback(AppointmentSubmitThread paramBookingCardFragment2) {
        thread = paramBookingCardFragment2;
    }

    @Override
    public final void onResult(Object paramObject) {
        thread.owner.dialog.handler.sendMessage(thread.owner.dialog.handler.obtainMessage(200, paramObject));
    }
}
