/*
 * Forwards the header card query's result to handler20 as what 20. There it is cast to CardInfo2
 * and shown by showCardDetail.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class HeaderQuerySuccessCallback
  implements ResultCallback
{
  final HeaderQueryThread thread;

  HeaderQuerySuccessCallback(HeaderQueryThread thread)
  {
    this.thread = thread;
  }

  @Override
  public final void onResult(Object result)
  {
    this.thread.dialog.handler20.sendMessage(this.thread.dialog.handler20.obtainMessage(20, result));
  }
}
