/*
 * Starts RechargeUnionpayActivity after a network check, the isExiting() gate and a non-empty
 * GasCardApi.allCardMap. An empty map ends the tap with a toast on activity.context rather than a
 * warning alert. There is no click throttle.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.ToastUtil;

//充值银联
final class RechargeUnionpayListener implements View.OnClickListener {


final SHAActivity activity;


RechargeUnionpayListener(final SHAActivity activity) {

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
    if (GasCardApi.allCardMap.isEmpty()){
        ToastUtil.showToast(activity.context,"请绑定加油卡");
        return;

    }
    // 打开银联充值页面
    Intent i;
    i = new Intent(activity,RechargeUnionpayActivity.class);
    activity.startActivity(i);
}
}
