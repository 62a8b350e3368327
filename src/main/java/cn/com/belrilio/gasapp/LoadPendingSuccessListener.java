/*
 * Hands the postShowOrderItemList response to the activity's handler5 as message 1000, with the
 * response as obj.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class LoadPendingSuccessListener implements ResultCallback {

  final LoadPendingOrdersThread owner;

  LoadPendingSuccessListener(LoadPendingOrdersThread lpot) {
    owner = lpot;
  }

  @Override
  public final void onResult(Object response) {
    owner.owner.handler5.sendMessage(
        owner.owner.handler5.obtainMessage(1000, response));
  }
}
