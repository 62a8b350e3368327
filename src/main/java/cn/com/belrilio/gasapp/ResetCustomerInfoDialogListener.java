/*
 * Opens a ResetCustomerInfoDialog on activity.activityContext when the isExiting() gate, the
 * network check and ClickThrottle.isClickTooSoon2s() all pass, in that order. A false isExiting()
 * starts LoginActivity and returns before the network is tested.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class ResetCustomerInfoDialogListener implements View.OnClickListener {


final SHAActivity activity;

ResetCustomerInfoDialogListener(final SHAActivity activity) {

    this.activity = activity;

}

public final void onClick(View view) {

    if ( ! AppContext.getInstance().isExiting()) {

        Intent gocd = new Intent(activity, LoginActivity.class);
        activity.startActivity(gocd);
        return;
    }

    if(! NetworkUtils.isNetworkAvailable(activity.activityContext)) {

        String msg = activity.activityContext.getResources().getString(R.string.net_no);
        String button = activity.activityContext.getResources().getString(R.string.btn_ok);
        AlertDialogs.showAlertForContext(activity.activityContext, msg, button);
        return;

    }

    // A throttled tap reaches here after both gates and ends without building the dialog or
    // showing any message.
    if(! ClickThrottle.isClickTooSoon2s()) {
        ResetCustomerInfoDialog ciCustomerInfoDialog = new ResetCustomerInfoDialog(activity.activityContext);
        ciCustomerInfoDialog.show();
    }

}
}
