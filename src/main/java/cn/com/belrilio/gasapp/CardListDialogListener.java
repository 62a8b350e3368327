/*
 * Opens a CardListDialog when a tap passes four checks in turn: network, then the isExiting() gate
 * that starts LoginActivity when false, then the bound-card count, then
 * ClickThrottle.isClickTooSoon2s(). Each failing check gives its own response and returns, so only
 * the first failure is reported. Network is tested before login here.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class CardListDialogListener implements View.OnClickListener {


final SHAActivity activity;

CardListDialogListener(final SHAActivity activity) {

    this.activity = activity;

}

public final void onClick(View view) {
    // 检查是否有网络连接

    if(!NetworkUtils.isNetworkAvailable(activity.activityContext)) {

        String msg = activity.activityContext.getResources().getString(R.string.net_no);

        String button = activity.activityContext.getResources().getString(R.string.btn_ok);

        AlertDialogs.showAlertForContext(activity.activityContext, msg, button);

        return;

    }

    if(!AppContext.getInstance().isExiting()) {

        Intent intent= new Intent(activity, LoginActivity.class);

        activity.startActivity(intent);

        return;

    }

    // GasCardApi.bindCardNum is static state read at tap time. A count of 0 shows the warning
    // alert on the activity itself rather than on activityContext, and any other value, even a
    // negative one, passes.
    if(GasCardApi.bindCardNum == 0) {

        AlertDialogs.showWarningAlert(activity, "请先到加油卡管理中绑定加油卡再进行此操作。", "好的");

        return;

    }

    // Only the dialog creation is skipped for a tap that ClickThrottle.isClickTooSoon2s() flags.
    if(ClickThrottle.isClickTooSoon2s())
        return;

    CardListDialog cld = new CardListDialog(activity.activityContext);
    cld.show();

}
}
