/*
 * Posts the first-load result from FetchProvincesThread to GradeRuleDialog's handler as what 100,
 * which shows it as a page.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class ProvincesSuccessCallback
  implements ResultCallback
{
  final FetchProvincesThread fetchThread;

  ProvincesSuccessCallback(FetchProvincesThread fetchThread)
  {
    this.fetchThread = fetchThread;
  }

  public final void onResult(Object result)
  {
	  fetchThread.dialog.handler.sendMessage(fetchThread.dialog.handler.obtainMessage(100, result));
  }
}
