package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ClickUtil;
import cn.com.belrilio.util.DialogUtil;
import cn.com.belrilio.util.NetworkUtil;

final class AppointmentDialogListener implements View.OnClickListener {

final SHAActivity activity;

AppointmentDialogListener(final SHAActivity activity) {

    this.activity = activity;

}

/**
 * Order is login, network, fast click; an offline user who is logged out reaches login without a
 * network message.
 */
public final void onClick(View view) {

    if(! AppContext.getInstance().isLoggedIn()) {

        Intent i = new Intent(activity ,LoginActivity.class);
        activity.startActivity(i);
        return;
    }

    // 检查是否有网络连接
    if(! NetworkUtil.isNetworkAvailable(activity.context19)) {
        String msg = activity.context19.getResources().getString(R.string.net_no);
        String button = activity.context19.getResources().getString(R.string.btn_ok);
        DialogUtil.showMessageDialog(activity.context19, msg, button);
        return;
    }
    if(! ClickUtil.isFastClick()) {
        AppointmentDialog p = new AppointmentDialog(activity.context19);
        p.show();
    }
}
}
