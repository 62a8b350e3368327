/*
 * Posts ReloadThread API errors to the ProductDetailsDialog handler: a failure uses its code as
 * what and its text as obj; an exception uses what 2.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class ReloadErrorCallback implements ErrorCallback {

    final ReloadThread owner;

    ReloadErrorCallback(ReloadThread owner) {
        this.owner = owner;
    }

    public final void onFailure(int code, String message) {
        owner.owner.handler.sendMessage(owner.owner.handler.obtainMessage(code, message));
    }

    public final void onException(Exception exception) {
        owner.owner.handler.sendMessage(owner.owner.handler.obtainMessage(2, exception));
    }
}
