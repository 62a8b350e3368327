/*
 * Posts code 0 to the activity's handler from a new thread; RechargeDetailHandler answers code 0
 * by calling initDateTabs.
 */
package cn.com.belrilio.gasapp;

final class RefreshMessageThread
  extends Thread
{
  final RechargeDetailActivity activity;

  RefreshMessageThread(RechargeDetailActivity paramRechargeDetailActivity)
  {
    this.activity = paramRechargeDetailActivity;
  }
  
  @Override
  public final void run()
  {
    this.activity.handler.sendEmptyMessage(0);
  }
}
