/*
 * Posts the service list loaded for a chosen province to the dialog's handler as message 100,
 * which ProvinceHandler installs in the list.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class LoadCitySuccessCallback implements ResultCallback {
    final LoadCityThread task;

    LoadCitySuccessCallback(LoadCityThread task) {
        this.task = task;
    }

    @Override
    public final void onResult(Object obj) {
        task.owner.owner.handler.sendMessage(task.owner.owner.handler.obtainMessage(100, obj));
    }
}
