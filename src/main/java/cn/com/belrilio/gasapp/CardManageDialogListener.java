package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ClickUtil;
import cn.com.belrilio.util.DialogUtil;
import cn.com.belrilio.util.NetworkUtil;

final class CardManageDialogListener implements View.OnClickListener {


final SHAActivity activity;

CardManageDialogListener(final SHAActivity activity) {

    this.activity = activity;

}

/**
 * Login comes before network here, so a logged-out user who is offline goes straight to login.
 * There is no bound-card check.
 */
public final void onClick(View view) {

    if (!AppContext.getInstance().isLoggedIn()) {

        Intent gocd = new Intent(activity, LoginActivity.class);
        activity.startActivity(gocd);
        return;

    }

    // 检查是否有网络连接
    if (!NetworkUtil.isNetworkAvailable(activity.context19)) {

        String msg = activity.context19.getResources().getString(R.string.net_no);
        String button = activity.context19.getResources().getString(R.string.btn_ok);
        DialogUtil.showMessageDialog(activity.context19, msg, button);
        return;
    }
    // A tap that ClickUtil.isFastClick() flags shows nothing, after the login and network gates
    // have passed.
    if (!ClickUtil.isFastClick()) {
        CardManageDialog d = new CardManageDialog(activity.context19, activity);
        d.show();
    }
}
}
