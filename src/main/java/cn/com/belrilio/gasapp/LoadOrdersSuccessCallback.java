/*
 * Hands the loaded order list to the shopping cart dialog's handler as message 1000, the code
 * OrderMessageHandler treats as a loaded list.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class LoadOrdersSuccessCallback implements ResultCallback {
    final LoadOrdersThread task;

    LoadOrdersSuccessCallback(LoadOrdersThread task) {
        this.task = task;
    }

    @Override
    public final void onResult(Object obj) {
        task.owner.handler.sendMessage(task.owner.handler.obtainMessage(1000, obj));
    }
}
