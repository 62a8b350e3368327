/*
 * Opens a CardManageDialog after the isExiting() gate (LoginActivity when false), the network
 * check and the click throttle all pass, in that order. The dialog is built with both
 * activity.activityContext and the SHAActivity instance. No bound-card check is made before it
 * opens.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class CardManageDialogListener implements View.OnClickListener {


final SHAActivity activity;

CardManageDialogListener(final SHAActivity activity) {

    this.activity = activity;

}

public final void onClick(View view) {

    // When isExiting() returns false, LoginActivity starts and the method stops. A user who is
    // also offline sees the login screen, not the network alert.
    if (!AppContext.getInstance().isExiting()) {

        Intent gocd = new Intent(activity, LoginActivity.class);
        activity.startActivity(gocd);
        return;

    }

    // 检查是否有网络连接
    if (!NetworkUtils.isNetworkAvailable(activity.activityContext)) {

        String msg = activity.activityContext.getResources().getString(R.string.net_no);
        String button = activity.activityContext.getResources().getString(R.string.btn_ok);
        AlertDialogs.showAlertForContext(activity.activityContext, msg, button);
        return;
    }
    // A tap that ClickThrottle.isClickTooSoon2s() flags shows nothing, after the login and
    // network gates have passed.
    if (!ClickThrottle.isClickTooSoon2s()) {
        CardManageDialog d = new CardManageDialog(activity.activityContext, activity);
        d.show();
    }
}
}
