package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ClickUtil;
import cn.com.belrilio.util.DialogUtil;
import cn.com.belrilio.util.NetworkUtil;

final class ResetCustomerInfoDialogListener implements View.OnClickListener {


final SHAActivity activity;

ResetCustomerInfoDialogListener(final SHAActivity activity) {

    this.activity = activity;

}

/**
 * Login precedes network here; a logged-out user is sent to login without any network check.
 */
public final void onClick(View view) {

    if ( ! AppContext.getInstance().isLoggedIn()) {

        Intent gocd = new Intent(activity, LoginActivity.class);
        activity.startActivity(gocd);
        return;
    }

    if(! NetworkUtil.isNetworkAvailable(activity.context19)) {

        String msg = activity.context19.getResources().getString(R.string.net_no);
        String button = activity.context19.getResources().getString(R.string.btn_ok);
        DialogUtil.showMessageDialog(activity.context19, msg, button);
        return;

    }

    // Only this step is skipped on a flagged fast click; the earlier prompts still appear.
    if(! ClickUtil.isFastClick()) {
        ResetCustomerInfoDialog ciCustomerInfoDialog = new ResetCustomerInfoDialog(activity.context19);
        ciCustomerInfoDialog.show();
    }

}
}
