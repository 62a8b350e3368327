/*
 * Runs the delivery-address query off the calling thread, passing the owner's handler5 to
 * GasCardApi.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class ConfirmOrderAddressLoadThread extends Thread {

  final ConfirmOrderActivity owner;

  ConfirmOrderAddressLoadThread(ConfirmOrderActivity coa) {
    owner = coa;
  }

  @Override
  public final void run() {
    GasCardApi.queryDeliveryAddresses(owner.handler5);
  }
}
