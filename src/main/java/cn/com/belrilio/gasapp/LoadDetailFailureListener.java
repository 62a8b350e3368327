/*
 * Relays loadOrderInfo errors directly to the owning activity's handler5. Failures keep the API's
 * type as the message code, and exceptions go out as 2002 with the exception as obj.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class LoadDetailFailureListener implements ErrorCallback {

  final LoadDetailThread2 owner;

  LoadDetailFailureListener(LoadDetailThread2 ldt2) {
    owner = ldt2;
  }

  @Override
  public final void onFailure(int type, String reason) {
    owner.owner.handler5.sendMessage(
        owner.owner.handler5.obtainMessage(type, reason));
  }

  @Override
  public final void onException(Exception exception) {
    owner.owner.handler5.sendMessage(
        owner.owner.handler5.obtainMessage(2002, exception));
  }
}
