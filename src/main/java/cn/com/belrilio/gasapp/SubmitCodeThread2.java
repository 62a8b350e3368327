/*
 * Submits an order code in the background like CheckOrderThread, but reaches the activity's
 * handler5, provinceCode and invoiceTitle through a ConfirmOrderHandler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class SubmitCodeThread2 extends Thread {

  final ConfirmOrderHandler owner;
  private final String code;

  SubmitCodeThread2(ConfirmOrderHandler coh, String codeStr) {
    owner = coh;
    code = codeStr;
  }

  @Override
  public final void run() {
    GasCardApi.postOrderSubmit(owner.activity.handler5, code, 
        owner.activity.provinceCode, owner.activity.invoiceTitle);
  }
}
