/*
 * Worker thread that runs a card info query for one query string off the UI thread. Its success
 * and error callbacks post the outcome back to the dialog's handler20. The CardInfo2 that
 * queryCardInfo returns directly is stored as the refresh view's tag.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.CardInfo2;
import cn.com.belrilio.widget.PullToRefreshView;

final class FooterQueryThread extends Thread
{
  final YfpSearchMinxiDialog dialog;
  private final String query;
  private final PullToRefreshView refreshView;

  FooterQueryThread(YfpSearchMinxiDialog dialog, String query, PullToRefreshView refreshView)
  {
    this.dialog = dialog;
    this.query = query;
    this.refreshView = refreshView;
  }

  @Override
  public final void run()
  {
    new CardInfo2();
    FooterQuerySuccessCallback successCallback = new FooterQuerySuccessCallback(this);
    FooterQueryErrorCallback errorCallback = new FooterQueryErrorCallback(this);
    // The callbacks deliver the result as handler messages; this return value is kept only as the
    // tag set below.
    CardInfo2 cardInfo = GasCardApi.queryCardInfo(this.query, successCallback, errorCallback);
    this.refreshView.setTag(cardInfo);
  }
}
