/*
 * Sends the loadOrderInfo response to the activity's handler5 as message 2000, which pairs with
 * the 2002 used for exceptions.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class LoadDetailSuccessListener implements ResultCallback {

  final LoadDetailThread2 owner;

  LoadDetailSuccessListener(LoadDetailThread2 ldt2) {
    owner = ldt2;
  }

  @Override
  public final void onResult(Object response) {
    owner.owner.handler5.sendMessage(
        owner.owner.handler5.obtainMessage(2000, response));
  }
}
