/*
 * Posts code 500 with the send result to the batch dialog's handler, which sets smsSent; the
 * handler does not read the result object.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class SendCodeSuccessCallback3 implements ResultCallback {
    SendCodeSuccessCallback3(SendCodeThread4 sendcodethread) {
        task = sendcodethread;
    }

    @Override
    public final void onResult(Object obj) {
        task.owner.dialog.messageHandler.sendMessage(task.owner.dialog.messageHandler.obtainMessage(500, obj));
    }

    final  SendCodeThread4 task;
}
