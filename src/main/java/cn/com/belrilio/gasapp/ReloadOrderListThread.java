/*
 * Re-requests delivery addresses in the background and hands handler5 to the API for the reply, as
 * LoadOrderListThread does.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class ReloadOrderListThread extends Thread {

  final ConfirmOrderActivity owner;

  ReloadOrderListThread(ConfirmOrderActivity coa) {
    owner = coa;
  }

  @Override
  public final void run() {
    GasCardApi.queryDeliveryAddresses(owner.handler5);
  }
}
