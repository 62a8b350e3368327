/*
 * Submits an order code on a background thread. postOrderSubmit is given handler5 directly, so the
 * reply goes there rather than through callback objects.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class CheckOrderThread extends Thread {

  final ConfirmOrderActivity owner;
  private final String code;

  CheckOrderThread(ConfirmOrderActivity coa, String codeStr) {
    owner = coa;
    // provinceCode and invoiceTitle are read from the owner when run() executes, not when the
    // thread is built.
    code = codeStr;
  }

  @Override
  public final void run() {
    GasCardApi.postOrderSubmit(owner.handler5, code, owner.provinceCode, 
        owner.invoiceTitle);
  }
}
