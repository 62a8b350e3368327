/*
 * Background query of orders for the date OrderDateClickListener stored, with results reaching
 * handler5 as 100 or through the failure listener.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class QueryDailyOrdersThread extends Thread {

  final OrderDateClickListener owner;

  QueryDailyOrdersThread(OrderDateClickListener odcl) {
    owner = odcl;
  }

  @Override
  public final void run() {
    // This call does nothing, because the thread has no Runnable target.
    super.run();
    
    QueryDailyOrdersSuccessListener successListener =
        new QueryDailyOrdersSuccessListener(this);
    QueryDailyOrdersFailureListener failureListener =
        new QueryDailyOrdersFailureListener(this);
    
    // orderNo fills both of the last two arguments, so both carry the same date string; an empty
    // string precedes them.
    GasCardApi.queryOrderList(successListener, failureListener, 
        owner.owner.invoiceType, "", owner.owner.orderNo, owner.owner.orderNo);
  }
}
