/*
 * Posts the delete result to the activity's handler18 as message 500, reached through the thread
 * that owns this callback and its listener.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

import cn.com.belrilio.gascard.ResultCallback;

final class WaterOrderDeleteSuccessCallback implements ResultCallback {

     WaterOrderDeleteSuccessCallback(WaterOrderDeleteThread thread) {
      this.thread = thread;
   }

   @Override
   public final void onResult(Object result) {
      Message msg = thread.listener.activity.handler18.obtainMessage(500, result);
      thread.listener.activity.handler18.sendMessage(msg);
   }

   final WaterOrderDeleteThread thread;
}
