/*
 * Success callback for the reservation query: it forwards the result unchanged as what 0 to the
 * dialog's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class ReservationListSuccessCallback
  implements ResultCallback
{
  final ReservationListThread thread;

  ReservationListSuccessCallback(ReservationListThread thread)
  {
    this.thread = thread;
  }

  @Override
  public final void onResult(Object result)
  {
    this.thread.dialog.handler.sendMessage(this.thread.dialog.handler.obtainMessage(0, result));
  }
}
