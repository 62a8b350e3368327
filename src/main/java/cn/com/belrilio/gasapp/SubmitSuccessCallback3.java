/*
 * Posts code 400 to the batch dialog's handler, which shows a success toast and dismisses both the
 * code-entry dialog and the batch dialog.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class SubmitSuccessCallback3 implements ResultCallback {
    SubmitSuccessCallback3(SubmitBindingThread submitbindingthread) {
        task = submitbindingthread;
    }

    @Override
    public final void onResult(Object obj) {
        task.owner.dialog.messageHandler.sendMessage(task.owner.dialog.messageHandler.obtainMessage(400, obj));
    }

    final  SubmitBindingThread task;
}
