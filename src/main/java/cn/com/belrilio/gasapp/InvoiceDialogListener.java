/*
 * Opens an InvoiceDialog after the isExiting() gate, the network check and
 * ClickThrottle.isClickTooSoon2s() all pass, in that order. Login comes first, so an offline user
 * who fails isExiting() is sent to LoginActivity without the network alert.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class InvoiceDialogListener implements View.OnClickListener {


final SHAActivity activity;

InvoiceDialogListener(final SHAActivity activity) {

    this.activity = activity;

}

public final void onClick(View view) {

    if (!AppContext.getInstance().isExiting()) {
        Intent i = new Intent(activity, LoginActivity.class);
        activity.startActivity(i);
        return;
    }

    if (!NetworkUtils.isNetworkAvailable(activity.activityContext)) {
        String msg = activity.activityContext.getResources().getString(R.string.net_no);
        String button = activity.activityContext.getResources().getString(R.string.btn_ok);
        AlertDialogs.showAlertForContext(activity.activityContext, msg, button);
        return;
    }

    // A tap flagged by the throttle returns silently, with no alert or message.
    if (!ClickThrottle.isClickTooSoon2s()) {
        InvoiceDialog p = new InvoiceDialog(activity.activityContext);
        p.show();
    }
}
}
