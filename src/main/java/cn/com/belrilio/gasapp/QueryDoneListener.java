/*
 * On success, sends empty message 5 to the handler of the dialog reached through
 * QueryClickListener4; no response data goes with it.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class QueryDoneListener implements ResultCallback {

  final QueryKeyThread owner;

  QueryDoneListener(QueryKeyThread queryKeyThread) {
    owner = queryKeyThread;
  }

  @Override
  public final void onResult(Object response) {
    owner.owner.dialog.handler.sendEmptyMessage(5);
  }
}
