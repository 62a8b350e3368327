/*
 * Query button handler for the issuer dialog: with no network it shows the same alert as
 * IssuerDialog.onCreate, otherwise it starts an AppointmentSubmitThread given this listener, so
 * each click starts a new thread.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class IssuerQueryClickListener implements android.view.View.OnClickListener {
    IssuerQueryClickListener(IssuerDialog issuerdialog) {
        dialog = issuerdialog;
    }

    @Override
    public final void onClick(View view) {
        if (!NetworkUtils.isNetworkAvailable(dialog.context)) {
            String s = dialog.context.getResources().getString(R.string.net_no);
            String s1 = dialog.context.getResources().getString(R.string.btn_ok);
            AlertDialogs.showAlertForContext(dialog.context, s, s1);
        } else {
            (new AppointmentSubmitThread(this)).start();
        }
    }

    final  IssuerDialog dialog;
}
