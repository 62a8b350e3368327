/*
 * Posts a successful order response to handler5 as message 600, the code the order error listeners
 * pair with 602.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class OrderSuccessListener implements ResultCallback {

  final ConfirmOrderActivity owner;

  OrderSuccessListener(ConfirmOrderActivity coa) {
    owner = coa;
  }

  @Override
  public final void onResult(Object response) {
    owner.handler5.sendMessage(owner.handler5.obtainMessage(600, response));
  }
}
