package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ClickUtil;
import cn.com.belrilio.util.DialogUtil;
import cn.com.belrilio.util.NetworkUtil;

final class InvoiceDialogListener implements View.OnClickListener {


final SHAActivity activity;

InvoiceDialogListener(final SHAActivity activity) {

    this.activity = activity;

}

/**
 * Login before network, then a fast-click test that drops the tap without any message.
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
        InvoiceDialog p = new InvoiceDialog(activity.context19);
        p.show();
    }
}
}
