/*
 * A tap that clears the isExiting() gate, the network check and the click throttle opens a
 * SelfReportCardDialog on activity.activityContext. The isExiting() gate runs first and starts
 * LoginActivity when false. Missing network shows an alert and returns. No bound-card check is
 * made.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class ProvinceSelectDialogListener implements View.OnClickListener {


final SHAActivity activity;

ProvinceSelectDialogListener(final SHAActivity activity) {

    this.activity = activity;

}

public final void onClick(View view) {

    // Testing this before the network means LoginActivity can open even with no connection.
    if ( ! AppContext.getInstance().isExiting()) {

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
    // The fast-click test comes last; a flagged tap creates no SelfReportCardDialog.
    if (! ClickThrottle.isClickTooSoon2s()) {
        SelfReportCardDialog psd = new SelfReportCardDialog(activity.activityContext);
        psd.show();
    }



}
}
