/*
 * Starts RechargeDetailActivity for a tap that passes the network check, then the isExiting()
 * gate, then a nonzero GasCardApi.bindCardNum. Each failed check returns after its own response,
 * so at most one of the network alert, LoginActivity or the binding warning is shown per tap. No
 * throttle guards against repeated taps.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class RechargeDetailListener implements View.OnClickListener {


    RechargeDetailListener(final SHAActivity activity) {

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

        // 打开充值明细页面
        Intent i;
        i = new Intent(activity, RechargeDetailActivity.class);
        activity.startActivity(i);

    }

    /**
     * The activity given at construction, used for contexts, alerts and launching.
     */
    final SHAActivity activity;
}
