/*
 * Opens RegisterActivity when the network is available. Otherwise it shows a warning built from
 * the net_no and btn_ok strings and stays on the login screen.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

/**
 * 注册按钮的监听器
 */
final class LoginRegisterClickListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginRegisterClickListener(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {

        if (!NetworkUtils.isNetworkAvailable(this.activity)) {

            String netFailedText = this.activity.context.getResources().getString(
                    R.string.net_no);
            String netOkText = this.activity.context.getResources().getString(
                    R.string.btn_ok);
            AlertDialogs.showWarningAlert(this.activity, netFailedText, netOkText);

        } else {
            // The new activity starts on top, and the login activity is not finished, so going
            // back returns to it.
            Intent intent = new Intent(this.activity, RegisterActivity.class);
            this.activity.startActivity(intent);
        }

    }
}
