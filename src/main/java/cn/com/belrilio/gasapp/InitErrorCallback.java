/*
 * Posts init query errors to handler20. An exception goes out as what 3, which
 * ResultMessageHandler shows as a no-more-data toast; a failure goes out under its own code with
 * its text.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class InitErrorCallback
  implements ErrorCallback
{
  final InitDataThread thread;

  InitErrorCallback(InitDataThread thread)
  {
    this.thread = thread;
  }

  @Override
  public final void onException(Exception exception)
  {
    this.thread.dialog.handler20.sendMessage(this.thread.dialog.handler20.obtainMessage(3, exception));
  }

  @Override
  public final void onFailure(int code, String message)
  {
    this.thread.dialog.handler20.sendMessage(this.thread.dialog.handler20.obtainMessage(code, message));
  }
}
