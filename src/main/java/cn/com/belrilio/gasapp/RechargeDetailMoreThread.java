/*
 * Fetches a further batch of recharge details off the UI thread and posts the List and
 * PullToRefreshView to activity.handler as code 4, the same shape RechargeDetailLoadThread sends.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.widget.PullToRefreshView;

import java.util.List;

final class RechargeDetailMoreThread
  extends Thread
{
  final RechargeDetailActivity activity;
  private final String cardNo;
  private final String startDate;
  private final String endDate;
  private final PullToRefreshView refreshView;

  RechargeDetailMoreThread(RechargeDetailActivity paramRechargeDetailActivity, String paramCardNo, String paramStartDate, String paramEndDate, PullToRefreshView paramPullToRefreshView)
  {
    this.activity = paramRechargeDetailActivity;
    this.cardNo = paramCardNo;
    this.startDate = paramStartDate;
    this.endDate = paramEndDate;
    this.refreshView = paramPullToRefreshView;
  }
  
  @Override
  public final void run()
  {
    // The date holders are not blanked here, so whatever the previous query left in them is passed
    // on.
    List list = 
      GasCardApi.queryRechargeDetail(this.cardNo, this.startDate, this.endDate, this.activity.startDateText, this.activity.endDateText, this.activity.handler);
    // Setting firstLoad to false before sending means the code-4 handling sees false for this
    // result.
    this.activity.firstLoad = false;
    this.activity.handler.sendMessage(this.activity.handler.obtainMessage(4, new Object[] { list, this.refreshView }));
  }
}
