/*
 * Reports bind failures with the same codes as send-code failures, 301 for text and 302 for an
 * exception, so a failed submit also shows a toast and unlocks the get-code button.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class SubmitErrorCallback3 implements ErrorCallback {
    SubmitErrorCallback3(SubmitBindingThread submitbindingthread) {
        task = submitbindingthread;
    }

    @Override
    public final void onFailure(int i, String s) {
        task.owner.dialog.messageHandler.sendMessage(task.owner.dialog.messageHandler.obtainMessage(301, s));
    }

    @Override
    public final void onException(Exception exception) {
        task.owner.dialog.messageHandler.sendMessage(task.owner.dialog.messageHandler.obtainMessage(302, exception));
    }

    final  SubmitBindingThread task;
}
