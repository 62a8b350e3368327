package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ClickUtil;
import cn.com.belrilio.util.DialogUtil;
import cn.com.belrilio.util.NetworkUtil;

final class ServiceOptionsDialogListener implements View.OnClickListener {


final SHAActivity activity;

ServiceOptionsDialogListener(final SHAActivity activity) {

    this.activity = activity;

}

/**
 * Login is checked first, then network; a tap that ClickUtil.isFastClick() flags passes both gates
 * yet shows nothing.
 */
public final void onClick(View view) {

    if (!AppContext.getInstance().isLoggedIn()) {
        Intent i = new Intent(activity, LoginActivity.class);
        activity.startActivity(i);
        return;
    }

    if (!NetworkUtil.isNetworkAvailable(activity.context19)) {
        String msg = activity.context19.getResources().getString(R.string.net_no);
        String button = activity.context19.getResources().getString(R.string.btn_ok);
        DialogUtil.showMessageDialog(activity.context19, msg, button);
        return;
    }
    if (!ClickUtil.isFastClick()) {
        ServiceOptionsDialog p = new ServiceOptionsDialog(activity.context19);
        p.show();
    }
}
}
