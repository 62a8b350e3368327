/*
 * Reads the order-status result for PayDialog. It stores the order record in payInfo, then turns
 * the status code into a statusHandler message or another waitInterval.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;
import cn.com.belrilio.model.RechargeRecord3;

final class QuerySuccessCallback4 implements ResultCallback {

    final QueryThread6 owner;

    QuerySuccessCallback4(QueryThread6 thread6) {
        owner = thread6;
    }

    @Override
    public final void onResult(Object result) {
        // result holds the order status code and the order record
        Object[] results = (Object[]) result;
        // Status codes map to messages as 1 to 1, 3 to 2, 4 to 3, 5 to 5 and 6 to 6. Codes 0 and 2
        // call waitInterval again, and any other code does nothing.
        int type = (Integer) results[0];
        // payInfo is replaced before any message is sent, so the handler and later dialogs read
        // this record.
        owner.owner.payInfo = (RechargeRecord3) results[1];

        if (type == 1) {
            owner.owner.statusHandler.sendEmptyMessage(1);
            return;
        }

        if (type == 3) {
            owner.owner.statusHandler.sendEmptyMessage(2);
            return;
        }

        if (type == 4) {
            owner.owner.statusHandler.sendEmptyMessage(3);
            return;
        }

        if (type == 5) {
            owner.owner.statusHandler.sendEmptyMessage(5);
            return;
        }

        if (type == 6) {
            owner.owner.statusHandler.sendEmptyMessage(6);
            return;
        }

        if (type == 0 || type == 2) {
            owner.owner.waitInterval();
            return;
        }
    }
}
