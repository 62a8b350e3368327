/*
 * On a pull-down refresh, marks the header complete with an update label showing the current local
 * time, then rebuilds the dialog's tabs through initTabs.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.widget.PullToRefreshView;

import java.util.Date;

final class HeaderRefreshListener4
  implements PullToRefreshView.OnHeaderRefreshListener
{
  final YfpSearchMinxiDialog dialog;

  HeaderRefreshListener4(YfpSearchMinxiDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onHeaderRefresh(PullToRefreshView refreshView)
  {
    refreshView.onHeaderRefreshComplete("更新于:" + new Date().toLocaleString());
    YfpSearchMinxiDialog.initTabs(this.dialog);
  }
}
