/*
 * Routes failures of FetchProvincesThread's first-load query to GradeRuleDialog's handler. Error
 * codes become the message what, and exceptions are posted as what 2.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class ProvincesErrorCallback
  implements ErrorCallback
{
  final FetchProvincesThread fetchThread;

  ProvincesErrorCallback(FetchProvincesThread fetchThread)
  {
    this.fetchThread = fetchThread;
  }

  public final void onFailure(int errorCode, String errorMessage)
  {
	  fetchThread.dialog.handler.sendMessage(fetchThread.dialog.handler.obtainMessage(errorCode, errorMessage));
  }

  public final void onException(Exception exception)
  {
    fetchThread.dialog.handler.sendMessage(fetchThread.dialog.handler.obtainMessage(2, exception));
  }
}
