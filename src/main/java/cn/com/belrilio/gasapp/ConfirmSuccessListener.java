/*
 * Forwards any successful result, unchanged, to the activity's handler5 as message 600, with the
 * response as the message's obj.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class ConfirmSuccessListener implements ResultCallback {

  final ConfirmOrderActivity owner;

  ConfirmSuccessListener(ConfirmOrderActivity coa) {
    owner = coa;
  }

  @Override
  public final void onResult(Object response) {
    owner.handler5.sendMessage(owner.handler5.obtainMessage(600, response));
  }
}
