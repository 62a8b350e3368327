/*
 * Error callback for ProductRequestThread that posts to its API client's handler. Exceptions go
 * out as what 302 and failures as what 301 with the message text, so the numeric failure code is
 * not passed on.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class ResultHandlerCallback
  implements ErrorCallback
{
  final ProductRequestThread thread;

  ResultHandlerCallback(ProductRequestThread thread)
  {
    this.thread = thread;
  }

  @Override
  public final void onException(Exception exception)
  {
    this.thread.apiClient.handler.sendMessage(this.thread.apiClient.handler.obtainMessage(302, exception));
  }

  @Override
  public final void onFailure(int code, String message)
  {
    this.thread.apiClient.handler.sendMessage(this.thread.apiClient.handler.obtainMessage(301, message));
  }
}
