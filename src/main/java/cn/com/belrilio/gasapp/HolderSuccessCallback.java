/*
 * Success callback that ignores the result object. It only sends an empty message with what 4 to
 * the handler reached through FetchThread2's owner chain.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class HolderSuccessCallback implements ResultCallback {
    final FetchThread2 holder;

    HolderSuccessCallback(FetchThread2 thread) {
        this.holder = thread;
    }

    @Override
    public final void onResult(Object result) {
        this.holder.owner.owner.handler.sendEmptyMessage(4);
    }
}
