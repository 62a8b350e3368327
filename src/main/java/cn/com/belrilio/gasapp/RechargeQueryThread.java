/*
 * Looks up the current order's status off the UI thread by passing orderInfo.orderNo and handler13
 * to GasCardApi.selectCardOrder; orderInfo has to be set beforehand.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class RechargeQueryThread
  extends Thread
{
  final RechargeConfirmActivity activity;

  RechargeQueryThread(RechargeConfirmActivity paramRechargeConfirmActivity)
  {
    this.activity = paramRechargeConfirmActivity;
  }
  
  @Override
  public final void run()
  {
	    GasCardApi.selectCardOrder(this.activity.orderInfo.orderNo, this.activity.handler13);
  }
}
