/*
 * Opens a QueryConditionDialog once the isExiting() gate, the network check and
 * ClickThrottle.isClickTooSoon2s() pass, in that order. A false isExiting() starts LoginActivity.
 * Missing network shows an alert with the net_no and btn_ok resource strings, and a flagged tap
 * shows nothing.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class QueryConditionDialogListener implements View.OnClickListener {

final SHAActivity activity;

QueryConditionDialogListener(final SHAActivity activity) {

    this.activity = activity  ;

}

public final void onClick(View view) {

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
    // No bound-card check is made before the query dialog opens.
    if(! ClickThrottle.isClickTooSoon2s()) {
        QueryConditionDialog oc = new QueryConditionDialog(activity.activityContext);
        oc.show();
    }

}
}
