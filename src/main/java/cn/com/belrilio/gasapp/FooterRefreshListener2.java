package cn.com.belrilio.gasapp;

import cn.com.belrilio.widget.PullToRefreshView;

/**
 * 监听上拉拉自动加载更多
 *
 */
final class FooterRefreshListener2
  implements PullToRefreshView.OnFooterRefreshListener
{
  final RechargeDetailActivity activity;

  FooterRefreshListener2(RechargeDetailActivity paramRechargeDetailActivity) {
	  activity = paramRechargeDetailActivity;
  }
    
  @Override
  public final void onFooterRefresh(PullToRefreshView view)
  {
	  view.getTag();
	  // The footer is marked complete at once, before reloadTab is called.
	  view.onFooterRefreshComplete();
	  activity.reloadTab(view);
  }
}
