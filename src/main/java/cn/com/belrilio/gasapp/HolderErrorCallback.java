/*
 * Error callback that forwards a failure to the handler reached through FetchThread2's owner
 * chain. A failure uses its code as the message what, with the text attached; an exception is sent
 * as what 44.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class HolderErrorCallback implements ErrorCallback {
    final FetchThread2 holder;

    HolderErrorCallback(FetchThread2 thread) {
        this.holder = thread;
    }

    @Override
    public final void onFailure(int code, String message) {
        this.holder.owner.owner.handler.sendMessage(this.holder.owner.owner.handler.obtainMessage(code, message));
    }

    @Override
    public final void onException(Exception exception) {
        this.holder.owner.owner.handler.sendMessage(this.holder.owner.owner.handler.obtainMessage(44, exception));
    }
}
