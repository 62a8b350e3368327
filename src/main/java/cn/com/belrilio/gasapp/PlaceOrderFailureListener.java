/*
 * Relays buyWater errors from a PlaceOrderThread to the activity's handler5. Failures keep the
 * API's type and reason, and exceptions are sent as 302.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class PlaceOrderFailureListener implements ErrorCallback {

  final PlaceOrderThread owner;

  PlaceOrderFailureListener(PlaceOrderThread pot) {
    owner = pot;
  }

  @Override
  public final void onFailure(int type, String reason) {
    owner.owner.handler5.sendMessage(
        owner.owner.handler5.obtainMessage(type, reason));
  }

  @Override
  public final void onException(Exception exception) {
    owner.owner.handler5.sendMessage(
        owner.owner.handler5.obtainMessage(302, exception));
  }
}
