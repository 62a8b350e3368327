/*
 * Fetches delivery addresses off the UI thread and passes handler5 to the API for the reply.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class LoadOrderListThread extends Thread {

  final ConfirmOrderActivity owner;

  LoadOrderListThread(ConfirmOrderActivity coa) {
    owner = coa;
  }

  @Override
  public final void run() {
    GasCardApi.queryDeliveryAddresses(owner.handler5);
  }
}
