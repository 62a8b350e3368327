/*
 * Background thread that requests chargeGoods with the activity's invoiceType, the fixed platform
 * value "android" and cityCode. Results come back through the two listeners as handler5 messages.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class LoadAppInfoThread extends Thread {

  final ConfirmOrderHandler owner;

  LoadAppInfoThread(ConfirmOrderHandler coh) {
    owner = coh;
  }

  @Override
  public final void run() {
    LoadAppInfoSuccessListener successListener = 
        new LoadAppInfoSuccessListener(this);
    LoadAppInfoFailureListener failureListener = 
        new LoadAppInfoFailureListener(this);
    
    GasCardApi.chargeGoods(successListener, failureListener, 
        owner.activity.invoiceType, "android", owner.activity.cityCode);
  }
}
