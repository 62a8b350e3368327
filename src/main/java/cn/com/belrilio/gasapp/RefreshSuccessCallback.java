/*
 * Posts the refreshed order list to the query dialog's handler as message 100, the same path the
 * first query uses.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

import cn.com.belrilio.gascard.ResultCallback;

final class RefreshSuccessCallback implements ResultCallback {

    RefreshSuccessCallback(RefreshOrderListThread thread) {
       this.thread = thread;
    }

    @Override
    public final void onResult(Object result) {
       Message msg = thread.dialog.handler.obtainMessage(100, result);
       thread.dialog.handler.sendMessage(msg);
    }

    final RefreshOrderListThread thread;
}
