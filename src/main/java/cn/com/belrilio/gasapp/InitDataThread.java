/*
 * Worker thread that requests the member card list. Its callbacks post the outcome to the dialog's
 * handler20: success as what 101, exceptions as what 3, and failures under their own code.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class InitDataThread extends Thread
{
  final YfpSearchMinxiDialog dialog;

  InitDataThread(YfpSearchMinxiDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void run()
  {
    InitSuccessCallback successCallback = new InitSuccessCallback(this);
    InitErrorCallback errorCallback = new InitErrorCallback(this);
    GasCardApi.queryCardMemberCards(successCallback, errorCallback);
  }
}
