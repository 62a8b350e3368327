/*
 * Opens a ValueAddedServicesDialog once the network check and then the isExiting() gate pass; a
 * false isExiting() starts LoginActivity instead. There is no click throttle or bound-card check,
 * so each passing tap builds and shows a new dialog.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class ValueAddedServicesDialogListener implements View.OnClickListener {


final SHAActivity activity;

ValueAddedServicesDialogListener(final SHAActivity activity) {

    this.activity = activity;

}

public final void onClick(View view) {
    // 检查是否有网络连接
    if (!NetworkUtils.isNetworkAvailable(activity.activityContext)) {
        String msg = activity.activityContext.getResources().getString(R.string.net_no);
        String button = activity.activityContext.getResources().getString(R.string.btn_ok);
        AlertDialogs.showAlertForContext(activity.activityContext, msg, button);
        return;
    }
    // 检查是否已经登录，如果没登录则跳转到登录界面
    if (!AppContext.getInstance().isExiting()) {
        Intent MainYfpIntent = new Intent(activity, LoginActivity.class);
        activity.startActivity(MainYfpIntent);
        return;
    }

    // The dialog is built on activityContext, the same context the network alert above uses.
    ValueAddedServicesDialog vasd=new ValueAddedServicesDialog(activity.activityContext);
    vasd.show();
}
}
