package cn.com.belrilio.gasapp;

import cn.com.belrilio.widget.PullToRefreshView;

final class FooterRefreshListener4
  implements PullToRefreshView.OnFooterRefreshListener
{
  final YfpSearchMinxiDialog dialog;

  FooterRefreshListener4(YfpSearchMinxiDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onFooterRefresh(PullToRefreshView refreshView)
  {
    // The footer is marked complete before showLoadResult runs, not after it finishes.
    refreshView.onFooterRefreshComplete();
    YfpSearchMinxiDialog.showLoadResult(this.dialog);
  }
}
