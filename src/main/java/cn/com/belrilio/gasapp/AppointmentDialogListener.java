/*
 * Handles a tap by passing it through three gates before opening an AppointmentDialog on
 * activity.activityContext. The isExiting() gate runs first and starts LoginActivity when it
 * returns false. Missing network then shows an alert, and a tap flagged by
 * ClickThrottle.isClickTooSoon2s() ends with nothing shown.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class AppointmentDialogListener implements View.OnClickListener {

final SHAActivity activity;

AppointmentDialogListener(final SHAActivity activity) {

    this.activity = activity;

}

public final void onClick(View view) {

    // Returning right after startActivity keeps the network alert and the dialog from also
    // appearing for this tap.
    if(! AppContext.getInstance().isExiting()) {

        Intent i = new Intent(activity ,LoginActivity.class);
        activity.startActivity(i);
        return;
    }

    // 检查是否有网络连接
    if(! NetworkUtils.isNetworkAvailable(activity.activityContext)) {
        String msg = activity.activityContext.getResources().getString(R.string.net_no);
        String button = activity.activityContext.getResources().getString(R.string.btn_ok);
        AlertDialogs.showAlertForContext(activity.activityContext, msg, button);
        return;
    }
    if(! ClickThrottle.isClickTooSoon2s()) {
        AppointmentDialog p = new AppointmentDialog(activity.activityContext);
        p.show();
    }
}
}
