/*
 * Passes the result of GasCardApi.recharge to handler13 as code 0, which RechargeConfirmHandler
 * casts to a CardOrder.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class RechargeSubmitSuccessCallback
  implements ResultCallback
{
  final RechargeSubmitThread submitThread;

  RechargeSubmitSuccessCallback(RechargeSubmitThread paramRechargeSubmitThread)
  {
    this.submitThread = paramRechargeSubmitThread;
  }
  
  @Override
  public final void onResult(Object paramObject)
  {
    // The object is forwarded without any type check.
    this.submitThread.listener.activity.handler13.sendMessage(this.submitThread.listener.activity.handler13.obtainMessage(0, paramObject));
  }
}
