/*
 * Sends the queryAddressGift result to the activity's handler5 as message 600, the same code the
 * order listeners use for success.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class FetchConfigSuccessListener implements ResultCallback {

  final FetchConfigThread owner;

  FetchConfigSuccessListener(FetchConfigThread fct) {
    owner = fct;
  }

  @Override
  public final void onResult(Object response) {
    owner.owner.activity.handler5.sendMessage(
        owner.owner.activity.handler5.obtainMessage(600, response));
  }
}
