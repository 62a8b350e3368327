/*
 * Background thread that loads order info for the activity's invoiceType and routes the outcome to
 * handler5 through its two listeners.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class LoadDetailThread2 extends Thread {

  final ConfirmOrderActivity owner;

  LoadDetailThread2(ConfirmOrderActivity coa) {
    owner = coa;
  }

  @Override
  public final void run() {
    // This call does nothing, because the thread was constructed without a Runnable.
    super.run();
    LoadDetailSuccessListener successListener =
        new LoadDetailSuccessListener(this);
    LoadDetailFailureListener failureListener = 
        new LoadDetailFailureListener(this);
    
    GasCardApi.loadOrderInfo(successListener, failureListener, 
        owner.invoiceType);
  }
}
