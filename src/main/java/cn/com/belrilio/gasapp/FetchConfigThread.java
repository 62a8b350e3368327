/*
 * Background thread that asks GasCardApi.queryAddressGift for the activity's addressId and
 * goodsIds. It passes itself to both callbacks so they can reach the activity's handler5.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class FetchConfigThread extends Thread {

  final ConfirmOrderHandler owner;

  FetchConfigThread(ConfirmOrderHandler coh) {
    owner = coh;
  }

  @Override
  public final void run() {
    FetchConfigSuccessListener successListener =
        new FetchConfigSuccessListener(this);
    FetchConfigFailureListener failureListener =
        new FetchConfigFailureListener(this);
    
    GasCardApi.queryAddressGift(successListener, failureListener,
        owner.activity.addressId, owner.activity.goodsIds);
  }
}
