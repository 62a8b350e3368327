/*
 * Background thread that requests the order item list. It takes no parameters from the activity,
 * and replies reach handler5 as 1000 or through the failure listener.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class LoadPendingOrdersThread extends Thread {

  final ConfirmOrderActivity owner;

  LoadPendingOrdersThread(ConfirmOrderActivity coa) {
    owner = coa;
  }

  @Override
  public final void run() {
    LoadPendingSuccessListener successListener = 
        new LoadPendingSuccessListener(this);
    LoadPendingFailureListener failureListener = 
        new LoadPendingFailureListener(this);
    
    GasCardApi.postShowOrderItemList(successListener, failureListener);
  }
}
