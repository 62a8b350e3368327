/*
 * Hands a reloaded order list to the shopping cart dialog's handler as message 1000, the same code
 * the initial load uses.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class ReloadSuccessCallback2 implements ResultCallback {
    final ReloadOrdersThread task;

    ReloadSuccessCallback2(ReloadOrdersThread task) {
        this.task = task;
    }

    @Override
    public final void onResult(Object obj) {
        task.owner.handler.sendMessage(task.owner.handler.obtainMessage(1000, obj));
    }
}
