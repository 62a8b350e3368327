/*
 * Posts the rule result for the picked province to the IntegralRuleDialog's handler with what 0,
 * which CityListHandler turns into a new list adapter.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

import cn.com.belrilio.gascard.ResultCallback;

final class ItemSelectSuccessCallback implements ResultCallback {

    final ItemSelectThread selectThread;

    ItemSelectSuccessCallback(final ItemSelectThread selectThread) {
        this.selectThread = selectThread;
    }

    @Override
    public final void onResult(final Object T) {

        Message message = selectThread.itemListener.cityDialog.handler
                .obtainMessage(0, T);
        selectThread.itemListener.cityDialog.handler.sendMessage(message);
    }
}
