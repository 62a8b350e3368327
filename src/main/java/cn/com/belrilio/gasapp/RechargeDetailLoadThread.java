/*
 * Runs a fresh recharge-detail query off the UI thread and posts the List, together with the
 * PullToRefreshView, to activity.handler as code 4. The shared startDateText and endDateText
 * holders are blanked first, then passed with the handler into GasCardApi.queryRechargeDetail.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.widget.PullToRefreshView;

import java.util.List;

final class RechargeDetailLoadThread
  extends Thread
{
  final RechargeDetailActivity activity;
  private final String cardNo;
  private final String startDate;
  private final String endDate;
  private final PullToRefreshView refreshView;

  RechargeDetailLoadThread(RechargeDetailActivity paramRechargeDetailActivity, String paramCardNo, String paramStartDate, String paramEndDate, PullToRefreshView paramPullToRefreshView)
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
	// 清除日期控件的文本
	    this.activity.startDateText.value = "";
	    this.activity.endDateText.value = "";
	    List list = GasCardApi.queryRechargeDetail(this.cardNo, this.startDate, this.endDate, this.activity.startDateText, this.activity.endDateText, this.activity.handler);
	    // firstLoad is set before the message is sent, so the code-4 handling already sees true
	    // for this result.
	    this.activity.firstLoad = true;
	    this.activity.handler.sendMessage(this.activity.handler.obtainMessage(4, new Object[] { list, this.refreshView }));
  }
}
