/*
 * Passes a successful added-services reply from the load thread to the dialog's handler, reached
 * through the thread's owner, as a message carrying the raw result object.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class ValueAddedServicesLoadSuccessCallback implements ResultCallback {
    final ValueAddedServicesLoadThread task;

    ValueAddedServicesLoadSuccessCallback(ValueAddedServicesLoadThread task) {
        this.task = task;
    }

    @Override
    public final void onResult(Object obj) {
        // Code 100 makes ProvinceHandler replace the service list.
        task.owner.handler.sendMessage(task.owner.handler.obtainMessage(100, obj));
    }
}
