/*
 * Turns register-call failures into handler messages for RegisterActivity. A server failure
 * becomes what 1 carrying the message text, and an exception becomes what 2 carrying the
 * Exception. RegisterResultHandler then hides the loading view and shows a toast.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class RegisterFailureCallback
  implements ErrorCallback
{
  final RegisterThread2 thread;

  RegisterFailureCallback(RegisterThread2 thread)
  {
    this.thread = thread;
  }

  @Override
  public final void onFailure(int code, String message)
  {
    // The server's failure code is dropped; every failure is reported as what 1 with only its
    // text.
    this.thread.listener.activity.handler.sendMessage(this.thread.listener.activity.handler.obtainMessage(1, message));
  }

  @Override
  public final void onException(Exception exception)
  {
    this.thread.listener.activity.handler.sendMessage(this.thread.listener.activity.handler.obtainMessage(2, exception));
  }
}
