/*
 * Forwards send-code failures to the batch dialog's handler, the failure text as code 301 and an
 * exception as code 302; both codes unlock the get-code button, and the status integer is ignored.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class SendCodeErrorCallback3 implements ErrorCallback {
    SendCodeErrorCallback3(SendCodeThread4 sendcodethread) {
        task = sendcodethread;
    }

    @Override
    public final void onFailure(int i, String s) {
        task.owner.dialog.messageHandler.sendMessage(task.owner.dialog.messageHandler.obtainMessage(301, s));
    }

    @Override
    public final void onException(Exception exception) {
        task.owner.dialog.messageHandler.sendMessage(task.owner.dialog.messageHandler.obtainMessage(302, exception));
    }

    final  SendCodeThread4 task;
}
