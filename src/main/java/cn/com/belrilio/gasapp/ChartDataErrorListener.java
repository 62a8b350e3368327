/*
 * Turns errors from the oil consumption query into handler messages, so they are handled on the
 * handler's thread rather than on the worker thread that ran the query.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class ChartDataErrorListener implements ErrorCallback
{
   ChartDataErrorListener(final LoadChartDataThread owner)
   {
      super();
      this.owner = owner;
   }
   
   @Override
   public final void onFailure(final int errCode, final String desc)
   {
      // The error code is dropped; only the description travels, as the message object under what
      // 301.
      owner.owner.handler.sendMessage(owner.owner.handler.obtainMessage(301, desc));
   }
   
   @Override
   public final void onException(final Exception e)
   {
      owner.owner.handler.sendMessage(owner.owner.handler.obtainMessage(302, e));
   }
   
   final LoadChartDataThread owner;
}
