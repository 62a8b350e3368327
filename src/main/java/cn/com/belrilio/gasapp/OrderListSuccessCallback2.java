/*
 * Posts the query result list to the dialog's handler as message 100, which QueryResultHandler2
 * handles on the handler's thread.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

import cn.com.belrilio.gascard.ResultCallback;

final class OrderListSuccessCallback2 implements ResultCallback {

    OrderListSuccessCallback2(OrderListQueryThread thread) {
       this.thread = thread;
    }

    @Override
    public final void onResult(Object result) {
       Message msg = thread.dialog.handler.obtainMessage(100, result);
       thread.dialog.handler.sendMessage(msg);
    }

    final OrderListQueryThread thread;
}
