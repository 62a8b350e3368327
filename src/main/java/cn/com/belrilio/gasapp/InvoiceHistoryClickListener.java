/*
 * On tap, checks connectivity first: with no network it shows an alert with the no-network text
 * and an OK button, otherwise it starts an InvoiceHistoryThread that queries amounts for the
 * dialog's current dates and region.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class InvoiceHistoryClickListener implements View.OnClickListener {

    final InvoiceDialog dialog;

    InvoiceHistoryClickListener(InvoiceDialog a) {
        this.dialog = a;
    }

    @Override
    public final void onClick(View paramAnonymousView) {
        if(!NetworkUtils.isNetworkAvailable(dialog.context)){
            
            String message = dialog.context.getResources().getString(R.string.net_no);
            String positive = dialog.context.getResources().getString(R.string.btn_ok);
            AlertDialogs.showAlertForContext(dialog.context, message, positive);
            
        } else {
            InvoiceHistoryThread thread = new InvoiceHistoryThread(this);
            thread.start();
        }
    }
}
