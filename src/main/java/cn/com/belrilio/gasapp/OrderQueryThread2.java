package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

/**
 * Runs GasCardApi.deleteGoodsOrder off the UI thread. Both callbacks reach the activity's
 * handler18 through the listener field.
 */
final class OrderQueryThread2 extends Thread {
   private final String orderId;
   private final int queryType;
   
    OrderQueryThread2(OrderQueryClickListener listener, String orderId, int queryType) {
      this.listener = listener;
      this.orderId = orderId;
      this.queryType = queryType;
   }

   @Override
   public final void run() {
      super.run();
      final OrderQuerySuccessCallback2 successCallback = new OrderQuerySuccessCallback2(this);
      final OrderQueryErrorCallback2 errorCallback = new OrderQueryErrorCallback2(this);
      GasCardApi.deleteGoodsOrder(successCallback, errorCallback, orderId, queryType);
   }

   final OrderQueryClickListener listener;
}
