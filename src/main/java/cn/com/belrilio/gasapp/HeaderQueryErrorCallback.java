/*
 * Relays the header card query's errors to the dialog's handler20. Exceptions go out as what 22,
 * and failures go out under their own code with the message text.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class HeaderQueryErrorCallback
  implements ErrorCallback
{
  final HeaderQueryThread thread;

  HeaderQueryErrorCallback(HeaderQueryThread thread)
  {
    this.thread = thread;
  }

  @Override
  public final void onException(Exception exception)
  {
    this.thread.dialog.handler20.sendMessage(this.thread.dialog.handler20.obtainMessage(22, exception));
  }

  @Override
  public final void onFailure(int code, String message)
  {
    // Whatever code the API reports becomes message.what, which selects the ResultMessageHandler
    // branch.
    this.thread.dialog.handler20.sendMessage(this.thread.dialog.handler20.obtainMessage(code, message));
  }
}
