/*
 * run() builds one success callback and one error callback, each holding this thread, and passes
 * them to deleteGoodsOrder with orderId and queryType as given. The callbacks reach handler18
 * through listener, which the constructor sets before start() can run.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

/**
 * Runs GasCardApi.deleteGoodsOrder off the UI thread. Both callbacks reach the activity's
 * handler18 through the listener field.
 */
final class WaterOrderDeleteThread extends Thread {
   private final String orderId;
   private final int queryType;
   
    WaterOrderDeleteThread(OrderQueryClickListener listener, String orderId, int queryType) {
      this.listener = listener;
      this.orderId = orderId;
      this.queryType = queryType;
   }

   @Override
   public final void run() {
      // Nothing was passed to the Thread constructor as a target, so this call has no effect.
      super.run();
      final WaterOrderDeleteSuccessCallback successCallback = new WaterOrderDeleteSuccessCallback(this);
      final WaterOrderDeleteErrorCallback errorCallback = new WaterOrderDeleteErrorCallback(this);
      GasCardApi.deleteGoodsOrder(successCallback, errorCallback, orderId, queryType);
   }

   final OrderQueryClickListener listener;
}
