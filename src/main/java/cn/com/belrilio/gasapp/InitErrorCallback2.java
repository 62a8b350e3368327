/*
 * Forwards failures of the card query that InitThread starts to BeifujinQueryDialog's handler2 as
 * messages.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class InitErrorCallback2 implements ErrorCallback {

    final InitThread owner;

    InitErrorCallback2(InitThread thread) {
        owner = thread;
    }

    @Override
    public final void onFailure(int statusCode, String errorMessage) {
        // statusCode becomes message.what directly, so the handler2 branch that runs depends on
        // the code the API reports.
        owner.owner.handler2.sendMessage(owner.owner.handler2.obtainMessage(statusCode,
                errorMessage));
    }

    @Override
    public final void onException(Exception exception) {
        // Exceptions always go out as what 2 with the exception as obj, so a receiver of code 2
        // must expect an Exception there.
        owner.owner.handler2.sendMessage(owner.owner.handler2.obtainMessage(2,
                exception));
    }
}
