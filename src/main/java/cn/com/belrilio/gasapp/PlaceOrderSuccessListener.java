/*
 * Sends the PlaceOrderThread's buyWater response to the activity's handler5 as message 300, with
 * the response as obj.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class PlaceOrderSuccessListener implements ResultCallback {

  final PlaceOrderThread owner;

  PlaceOrderSuccessListener(PlaceOrderThread pot) {
    owner = pot;
  }

  @Override
  public final void onResult(Object response) {
    owner.owner.handler5.sendMessage(
        owner.owner.handler5.obtainMessage(300, response));
  }
}
