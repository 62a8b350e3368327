/*
 * Starts MsgChangePwdActivity for a result after three checks: the isExiting() gate (LoginActivity
 * when false), network availability, and a stored member phone number. A missing phone ends the
 * tap with a warning alert. The result returns to the activity's onActivityResult with request
 * code 1, which that handler must match.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class MsgChangePwdListener implements View.OnClickListener {

    MsgChangePwdListener(final SHAActivity activity) {
        this.activity = activity;
    }

    /**
     * Login is checked before network here, and the activity itself, not activityContext, is the Context
     * for the check and its alert.
     */
    public final void onClick(View view) {
        if (!AppContext.getInstance().isExiting()) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            String msg = activity.getResources().getString(R.string.net_no);
            String button = activity.getResources().getString(R.string.btn_ok);
            AlertDialogs.showWarningAlert(activity, msg, button);
            return;
        }
        // Both null and the empty string count as no phone; a value made only of spaces passes.
        if (GasCardApi.memberPhone == null
                || "".equals(GasCardApi.memberPhone)) {
            AlertDialogs.showWarningAlert(activity, "请到用户信息维护界面编辑填写手机号码后在进行此操作 。",
                    "知道了");
            return;
        }
        Intent intent = new Intent(activity, MsgChangePwdActivity.class);
        // Request code 1 is the value SHAActivity receives with this launch's result.
        activity.startActivityForResult(intent, 1);

    }


    /**
     * The activity used directly as the Context, the alert host and the starter of both follow-up
     * screens.
     */
    final SHAActivity activity;
}
