/*
 * Posts the queryOrderList response to the activity's handler5 as message 100, walking from the
 * thread to its click listener to the activity.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class QueryDailyOrdersSuccessListener implements ResultCallback {

  final QueryDailyOrdersThread owner;

  QueryDailyOrdersSuccessListener(QueryDailyOrdersThread qdot) {
    owner = qdot;
  }

  @Override
  public final void onResult(Object response) {
    owner.owner.owner.handler5.sendMessage(
        owner.owner.owner.handler5.obtainMessage(100, response));
  }
}
