package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class RefreshOrderListThread2 extends Thread {

  final ConfirmOrderActivity owner;

  RefreshOrderListThread2(ConfirmOrderActivity coa) {
    owner = coa;
  }

  @Override
  public final void run() {
    GasCardApi.queryDeliveryAddresses(owner.handler5);
  }
}
