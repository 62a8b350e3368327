/*
 * Posts the card-query result to the dialog's handler2 as what 101 with the result as obj, moving
 * it from the worker thread to the handler's thread.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class InitSuccessCallback2 implements ResultCallback {

    final InitThread owner;

    InitSuccessCallback2(InitThread thread) {
        owner = thread;
    }

    @Override
    public final void onResult(Object object) {
        owner.owner.handler2.sendMessage(owner.owner.handler2.obtainMessage(
                101, object));
    }
}
