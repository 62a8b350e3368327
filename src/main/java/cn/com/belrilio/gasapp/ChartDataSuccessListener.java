/*
 * Posts the query result as message 300 to the analysis screen's handler, which moves control from
 * the worker thread to the handler's thread.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class ChartDataSuccessListener implements ResultCallback
{
   ChartDataSuccessListener(final LoadChartDataThread owner)
   {
      super();
      this.owner = owner;
   }
   
   @Override
   public final void onResult(final Object obj)
   {
      owner.owner.handler.sendMessage(owner.owner.handler.obtainMessage(300, obj));
   }
   
   final LoadChartDataThread owner;
}
