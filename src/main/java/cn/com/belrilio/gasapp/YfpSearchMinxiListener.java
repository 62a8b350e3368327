/*
 * Launches YfpSearchMinxiDialog through an Intent and startActivity once the network check, the
 * isExiting() gate and a nonzero GasCardApi.bindCardNum pass, in turn. Each failure returns after
 * its own response. Because startActivity receives the class, YfpSearchMinxiDialog has to be an
 * Activity declared in the manifest for the launch to succeed.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class YfpSearchMinxiListener implements View.OnClickListener {


    /**
     * The activity given at construction; every response in onClick goes through it.
     */
    final SHAActivity activity;

    YfpSearchMinxiListener(final SHAActivity activity) {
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
        // 检查是否已经绑定加油卡
        if (GasCardApi.bindCardNum == 0) {
            AlertDialogs.showWarningAlert(activity, "请先到加油卡管理中绑定加油卡再进行此操作。",
                    "好的");
            return;
        }


        // 打开明细查询页面
        Intent i;
        i = new Intent(activity, YfpSearchMinxiDialog.class);
        activity.startActivity(i);

    }
}
