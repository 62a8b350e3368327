/*
 * Posts the member card list to handler20 as what 101, where ResultMessageHandler hands it to
 * showCardNoList as a List.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class InitSuccessCallback
  implements ResultCallback
{
  final InitDataThread thread;

  InitSuccessCallback(InitDataThread thread)
  {
    this.thread = thread;
  }

  @Override
  public final void onResult(Object result)
  {
    this.thread.dialog.handler20.sendMessage(this.thread.dialog.handler20.obtainMessage(101, result));
  }
}
