/*
 * When payOrder succeeds, stores the current time in PayDialog's startTime and then calls
 * waitInterval, so startTime is set before waitInterval runs.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class PaySuccessCallback implements ResultCallback {

    final PayThread2 owner;

    PaySuccessCallback(PayThread2 thread2) {
        owner = thread2;
    }

    @Override
    public final void onResult(Object result) {
        owner.owner.startTime = System.currentTimeMillis();
        owner.owner.waitInterval();
    }
}
