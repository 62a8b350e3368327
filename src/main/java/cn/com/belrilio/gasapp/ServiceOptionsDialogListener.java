/*
 * Opens a MoreServiceDirectoryDialog on activity.activityContext once a tap passes the isExiting()
 * gate and the network check and is not flagged by the click throttle. A false isExiting() starts
 * LoginActivity. Missing network shows an alert built from the net_no and btn_ok strings. Nothing
 * here checks for a bound card.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class ServiceOptionsDialogListener implements View.OnClickListener {


final SHAActivity activity;

ServiceOptionsDialogListener(final SHAActivity activity) {

    this.activity = activity;

}

/**
 * Login is checked first, then network; a tap that ClickThrottle.isClickTooSoon2s() flags passes both gates
 * yet shows nothing.
 */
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
    if (!ClickThrottle.isClickTooSoon2s()) {
        MoreServiceDirectoryDialog p = new MoreServiceDirectoryDialog(activity.activityContext);
        p.show();
    }
}
}
