/*
 * Forwards failures from GasCardApi.recharge to the activity's handler13, which it reaches through
 * the submit thread and its listener.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class RechargeSubmitErrorCallback
  implements ErrorCallback
{
  final RechargeSubmitThread submitThread;

  RechargeSubmitErrorCallback(RechargeSubmitThread paramRechargeSubmitThread)
  {
    this.submitThread = paramRechargeSubmitThread;
  }
  
  @Override
  public final void onFailure(int paramInt, String paramString)
  {
    // The failure code becomes Message.what unchanged, so it selects the handler branch, and the
    // String travels as obj.
    this.submitThread.listener.activity.handler13.sendMessage(this.submitThread.listener.activity.handler13.obtainMessage(paramInt, paramString));
  }
  
  @Override
  public final void onException(Exception paramException)
  {
    // Exceptions are always sent as code 2, with the Exception as obj.
    this.submitThread.listener.activity.handler13.sendMessage(this.submitThread.listener.activity.handler13.obtainMessage(2, paramException));
  }
}
