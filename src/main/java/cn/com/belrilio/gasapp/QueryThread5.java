/*
 * Worker thread that sends the dialog's card number and date strings to the send-log query. It
 * passes the dialog's handler for the reply, plus the fixed argument "0".
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class QueryThread5 extends Thread {

    final CardRecordQueryDialog dialog;

    QueryThread5(CardRecordQueryDialog dataquery) {
        super();
        dialog = dataquery;
    }

    @Override
    public final void run() {
        super.run();
        GasCardApi.querySendLog(dialog.handler, dialog.cardNumber,
                dialog.startDate, dialog.endDate, "0");
    }
}
