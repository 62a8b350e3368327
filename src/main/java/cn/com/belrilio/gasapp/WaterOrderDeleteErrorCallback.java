/*
 * Forwards failures of the order delete request to WaterOrderQueryDetailActivity's handler18,
 * reached through the thread's listener.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;

import cn.com.belrilio.gascard.ErrorCallback;

final class WaterOrderDeleteErrorCallback implements ErrorCallback {

     WaterOrderDeleteErrorCallback(WaterOrderDeleteThread thread) {
      this.thread = thread;
   }

   @Override
   public final void onFailure(int errCode, String errMsg) {
      Handler handler = thread.listener.activity.handler18;
      // The failure code is used directly as the message what.
      Message msg = handler.obtainMessage(errCode, errMsg);
      handler.sendMessage(msg);
   }

   @Override
   public final void onException(Exception e) {
      Handler handler = thread.listener.activity.handler18;
      // Every exception is sent as 502, with the exception itself as obj.
      Message msg = handler.obtainMessage(502, e);
      handler.sendMessage(msg);
   }

   final WaterOrderDeleteThread thread;
}
