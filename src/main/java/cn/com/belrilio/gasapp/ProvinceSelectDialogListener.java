package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ClickUtil;
import cn.com.belrilio.util.DialogUtil;
import cn.com.belrilio.util.NetworkUtil;

final class ProvinceSelectDialogListener implements View.OnClickListener {


final SHAActivity activity;

ProvinceSelectDialogListener(final SHAActivity activity) {

    this.activity = activity;

}

/**
 * Login is checked before network, so an offline, logged-out user is sent to login rather than
 * shown the network dialog.
 */
public final void onClick(View view) {

    if ( ! AppContext.getInstance().isLoggedIn()) {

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
    // The fast-click test comes last; a flagged tap creates no ProvinceSelectDialog2.
    if (! ClickUtil.isFastClick()) {
        ProvinceSelectDialog2 psd = new ProvinceSelectDialog2(activity.context19);
        psd.show();
    }



}
}
