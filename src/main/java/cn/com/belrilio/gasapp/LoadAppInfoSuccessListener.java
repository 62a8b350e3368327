/*
 * Passes the chargeGoods response to the activity's handler5 as message 500; the matching failure
 * listener uses 502 for exceptions.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class LoadAppInfoSuccessListener implements ResultCallback {

  final LoadAppInfoThread owner;

  LoadAppInfoSuccessListener(LoadAppInfoThread lait) {
    owner = lait;
  }

  @Override
  public final void onResult(Object response) {
    owner.owner.activity.handler5.sendMessage(
        owner.owner.activity.handler5.obtainMessage(500, response));
  }
}
