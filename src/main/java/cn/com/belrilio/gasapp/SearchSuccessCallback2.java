/*
 * Posts the search result to handler20 as what 101, so it is shown through showCardNoList, the
 * same path InitDataThread's result takes.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class SearchSuccessCallback2
  implements ResultCallback
{
  final SearchThread2 thread;

  SearchSuccessCallback2(SearchThread2 thread)
  {
    this.thread = thread;
  }

  @Override
  public final void onResult(Object result)
  {
    this.thread.clickListener.dialog.handler20.sendMessage(this.thread.clickListener.dialog.handler20.obtainMessage(101, result));
  }
}
