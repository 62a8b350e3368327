/*
 * Relays queryOrderList errors to the activity, reached through the thread, its
 * OrderDateClickListener and that listener's owner. Failures keep the API's type, and exceptions
 * become message 102.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class QueryDailyOrdersFailureListener implements ErrorCallback {

  final QueryDailyOrdersThread owner;

  QueryDailyOrdersFailureListener(QueryDailyOrdersThread qdot) {
    owner = qdot;
  }

  @Override
  public final void onFailure(int type, String reason) {
    owner.owner.owner.handler5.sendMessage(
        owner.owner.owner.handler5.obtainMessage(type, reason));
  }

  @Override
  public final void onException(Exception exception) {
    owner.owner.owner.handler5.sendMessage(
        owner.owner.owner.handler5.obtainMessage(102, exception));
  }
}
