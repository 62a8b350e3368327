/*
 * Relays order errors to the activity's handler5. A failure is posted under the type the API
 * reported, with the reason as obj; an exception is posted under 602.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class OrderErrorListener implements ErrorCallback {

  final ConfirmOrderActivity owner;

  OrderErrorListener(ConfirmOrderActivity coa) {
    owner = coa;
  }

  @Override
  public final void onFailure(int type, String reason) {
    owner.handler5.sendMessage(owner.handler5.obtainMessage(type, reason));
  }

  @Override
  public final void onException(Exception exception) {
    owner.handler5.sendMessage(owner.handler5.obtainMessage(602, exception));
  }
}
