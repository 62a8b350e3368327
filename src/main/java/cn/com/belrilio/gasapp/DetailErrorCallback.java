/*
 * Error callback for the first-page consume-points query. It posts a server failure message as
 * what 301, or an exception as what 302, to the IntegralDetailDialog's handler, and
 * DetailMessageHandler shows either one as a toast.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class DetailErrorCallback implements ErrorCallback {
    final DetailLoadThread3 owner;

    DetailErrorCallback(DetailLoadThread3 thread) {
        this.owner = thread;
    }

    @Override
    public final void onFailure(int code, String message) {
        this.owner.owner.handler.sendMessage(this.owner.owner.handler.obtainMessage(301, message));
    }

    @Override
    public final void onException(Exception exception) {
        this.owner.owner.handler.sendMessage(this.owner.owner.handler.obtainMessage(302, exception));
    }
}
