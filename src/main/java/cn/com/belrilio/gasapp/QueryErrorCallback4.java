/*
 * Reports failures of the order-status query to PayDialog's statusHandler as what 4. A failure
 * carries the server's error message; an exception carries a fixed message string, and the
 * exception object is not passed on.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class QueryErrorCallback4 implements ErrorCallback {

    final QueryThread6 owner;

    QueryErrorCallback4(QueryThread6 thread6) {
        owner = thread6;
    }

    @Override
    public final void onFailure(int statusCode, String errorMessage) {
        owner.owner.statusHandler.obtainMessage(4, errorMessage).sendToTarget();
    }

    @Override
    public final void onException(Exception exception) {
        owner.owner.statusHandler
                .obtainMessage(4, "\u672a\u77e5\u9519\u8bef\uff0c\u8bf7\u91cd\u8bd5!")
                .sendToTarget();
    }
}
