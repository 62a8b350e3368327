/*
 * Checks an email code off the UI thread using the key given at construction. Success goes to
 * QueryDoneListener and the other callback goes to ResultRelayListener.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class QueryKeyThread extends Thread {

  final QueryClickListener4 owner;
  private final String key;

  QueryKeyThread(QueryClickListener4 passedListener, String queryKey) {
    owner = passedListener;
    key = queryKey;
  }

  @Override
  public final void run() {
    GasCardApi.checkEmailCode(key, new QueryDoneListener(this),
        new ResultRelayListener(this));
  }
}
