/*
 * Posts API errors to the ProductDetailsDialog handler via the owning PageLoadThread: failures use
 * their code as what and their text as obj; exceptions use what 2.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class PageLoadErrorCallback implements ErrorCallback {

    final PageLoadThread owner;

    PageLoadErrorCallback(PageLoadThread owner) {
        this.owner = owner;
    }

    public final void onFailure(int code, String message) {
        owner.owner.handler.sendMessage(owner.owner.handler.obtainMessage(code, message));
    }

    public final void onException(Exception exception) {
        owner.owner.handler.sendMessage(owner.owner.handler.obtainMessage(2, exception));
    }
}
