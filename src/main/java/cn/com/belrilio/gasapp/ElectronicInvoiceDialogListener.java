/*
 * Opens an ElectronicInvoiceDialog on activity.activityContext after three gates pass. The
 * isExiting() gate comes first and starts LoginActivity when false, then the network check, then
 * ClickThrottle.isClickTooSoon2s(). There is no bound-card check before this dialog.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class ElectronicInvoiceDialogListener implements View.OnClickListener {


final SHAActivity activity;

ElectronicInvoiceDialogListener(final SHAActivity activity) {

    this.activity = activity;

}

public final void onClick(View view) {

    if(! AppContext.getInstance().isExiting()) {

        Intent i = new Intent(activity ,LoginActivity.class);
        activity.startActivity(i);
        return;
    }

    // Reached only after the isExiting() gate has passed. Missing network shows the net_no text
    // with a btn_ok button and returns.
    if(! NetworkUtils.isNetworkAvailable(activity.activityContext)) {

        String msg = activity.activityContext.getResources().getString(R.string.net_no);
        String button = activity.activityContext.getResources().getString(R.string.btn_ok);
        AlertDialogs.showAlertForContext(activity.activityContext, msg, button);
        return;

    }

    if(! ClickThrottle.isClickTooSoon2s()) {

        ElectronicInvoiceDialog einvoicingDialog = new ElectronicInvoiceDialog(activity.activityContext);
        einvoicingDialog.show();

    }

}


}
