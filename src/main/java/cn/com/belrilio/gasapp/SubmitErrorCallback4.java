/*
 * Sends a failed submit to AppointmentHandler as message 1 with the failure text or message 2 with
 * the exception, and both are shown as toasts. The numeric failure code is not passed on.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class SubmitErrorCallback4 implements ErrorCallback {

    final SubmitThread thread;

    SubmitErrorCallback4(SubmitThread paramBookingCardFragment) {
        super();
        this.thread = paramBookingCardFragment;
    }

    @Override
    public final void onFailure(int paramInt, String paramString) {
        thread.clickListener.dialog.handler.sendMessage(thread.clickListener.dialog.handler.obtainMessage(1, paramString));
    }

    @Override
    public final void onException(Exception paramException) {
        thread.clickListener.dialog.handler.sendMessage(thread.clickListener.dialog.handler.obtainMessage(2, paramException));
    }
}
