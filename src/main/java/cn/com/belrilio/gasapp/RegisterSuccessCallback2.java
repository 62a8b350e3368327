/*
 * Reports a successful registration by sending an empty message with what 0 to RegisterActivity's
 * handler. The result object is ignored.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class RegisterSuccessCallback2
  implements ResultCallback
{
  final RegisterThread2 thread;

  RegisterSuccessCallback2(RegisterThread2 thread)
  {
    this.thread = thread;
  }

  @Override
  public final void onResult(Object result)
  {
    this.thread.listener.activity.handler.sendEmptyMessage(0);
  }
}
