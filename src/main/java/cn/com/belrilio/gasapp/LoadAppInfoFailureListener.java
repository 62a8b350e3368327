/*
 * Relays chargeGoods errors to the activity's handler5. A failure uses the type reported by the
 * API as the message code, with the reason as obj; an exception is sent as 502.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class LoadAppInfoFailureListener implements ErrorCallback {

  final LoadAppInfoThread owner;

  LoadAppInfoFailureListener(LoadAppInfoThread lait) {
    owner = lait;
  }

  @Override
  public final void onFailure(int type, String reason) {
    owner.owner.activity.handler5.sendMessage(
        owner.owner.activity.handler5.obtainMessage(type, reason));
  }

  @Override
  public final void onException(Exception exception) {
    owner.owner.activity.handler5.sendMessage(
        owner.owner.activity.handler5.obtainMessage(502, exception));
  }
}
