/*
 * Forwards failures of the order list request to the query dialog's handler as messages.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;

import cn.com.belrilio.gascard.ErrorCallback;

final class OrderListErrorCallback2 implements ErrorCallback {

    OrderListErrorCallback2(OrderListQueryThread thread) {
       this.thread = thread;
    }

    @Override
    public final void onFailure(int errCode, String errMsg) {
       Handler handler = thread.dialog.handler;
       // errCode becomes the message what, so only code 101 gets a text toast in
       // QueryResultHandler2.
       Message msg = handler.obtainMessage(errCode, errMsg);
       handler.sendMessage(msg);
    }

    @Override
    public final void onException(Exception e) {
       Handler handler = thread.dialog.handler;
       // Exceptions are sent as 102, which the handler turns into text via ErrorMessages.
       Message msg = handler.obtainMessage(102, e);
       handler.sendMessage(msg);
    }

    final OrderListQueryThread thread;
}
