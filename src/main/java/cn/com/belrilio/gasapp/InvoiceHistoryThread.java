/*
 * Runs the amount query off the main thread, reading the dialog's start date, end date and region
 * text when it runs, not when the thread was created.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class InvoiceHistoryThread extends Thread {

    final InvoiceHistoryClickListener listener;

    InvoiceHistoryThread(InvoiceHistoryClickListener l) {
        this.listener = l;
    }

    @Override
    public final void run() {
        GasCardApi.queryAmount(new InvoiceHistorySuccessCallback(this),
                new InvoiceHistoryErrorCallback(this), listener.dialog.startDate,
                listener.dialog.endDate, listener.dialog.nationView.getText().toString());
    }
}
