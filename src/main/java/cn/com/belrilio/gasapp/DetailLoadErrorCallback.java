/*
 * Error callback for load-more consume-points queries. It reaches the IntegralDetailDialog through
 * the thread and its listener, then posts a server message as what 301 or an exception as what 302
 * to that dialog's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class DetailLoadErrorCallback implements ErrorCallback {
    final DetailLoadMoreThread owner;

    DetailLoadErrorCallback(DetailLoadMoreThread thread) {
        this.owner = thread;
    }

    @Override
    public final void onFailure(int code, String message) {
        this.owner.owner.owner.handler.sendMessage(this.owner.owner.owner.handler.obtainMessage(301, message));
    }

    @Override
    public final void onException(Exception exception) {
        this.owner.owner.owner.handler.sendMessage(this.owner.owner.owner.handler.obtainMessage(302, exception));
    }
}
