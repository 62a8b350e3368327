/*
 * Opens FindPasswordDialog, unless ClickThrottle reports the click came too soon or no network is
 * available. A click that comes too soon is ignored silently, and missing network shows a warning
 * built from the net_no and btn_ok strings.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.NetworkUtils;

/**
 * 忘记密码按钮的监听器
 */
final class LoginForgotClickListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginForgotClickListener(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {

        if (!ClickThrottle.isClickTooSoon2s()) {
            if (!NetworkUtils.isNetworkAvailable(this.activity)) {
                String netFailedText = this.activity.context.getResources().getString(
                        R.string.net_no);
                String netOkText = this.activity.context.getResources().getString(
                        R.string.btn_ok);
                AlertDialogs.showWarningAlert(this.activity, netFailedText, netOkText);
            } else {

                FindPasswordDialog fpd = new FindPasswordDialog(
                        this.activity.context);
                // The dialog receives the login screen's EditText objects themselves, so anything
                // it does with them appears on the login form.
                fpd.accountEdit = this.activity.accountInput;
                fpd.passwordEdit = this.activity.passwordInput;
                fpd.show();
            }
        }
    }
}
