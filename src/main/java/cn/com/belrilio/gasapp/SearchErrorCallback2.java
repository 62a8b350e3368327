/*
 * Posts search errors to the dialog's handler20, reaching it through the thread and its click
 * listener. Exceptions go out as what 3, and failures go out under their own code with the message
 * text.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class SearchErrorCallback2
  implements ErrorCallback
{
  final SearchThread2 thread;

  SearchErrorCallback2(SearchThread2 thread)
  {
    this.thread = thread;
  }

  @Override
  public final void onException(Exception exception)
  {
    this.thread.clickListener.dialog.handler20.sendMessage(this.thread.clickListener.dialog.handler20.obtainMessage(3, exception));
  }

  @Override
  public final void onFailure(int code, String message)
  {
    this.thread.clickListener.dialog.handler20.sendMessage(this.thread.clickListener.dialog.handler20.obtainMessage(code, message));
  }
}
