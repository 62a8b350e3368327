/*
 * Validates the account and password fields and checks connectivity. It then shows the progress
 * indicator and starts LoginRequestThread, whose result later returns through LoginActivity's
 * handler.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

/**
 * 登录button 的 onClick
 */
final class LoginClickListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginClickListener(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {

        String accountNumber = this.activity.accountInput.getText().toString();
        String password = this.activity.passwordInput.getText().toString();
        // The account is checked before the password, so when both are empty only the account
        // prompt appears.
        if (!accountNumber.equals("") && accountNumber != null) {
            if (!password.equals("") && password != null) {
                // With no network it shows a warning alert and starts no request.
                if (!NetworkUtils.isNetworkAvailable(this.activity)) {
                 AlertDialogs.showWarningAlert(this.activity, "网络无服务", "确定");
                } else {

                    // LoginHandler hides this indicator again for what 0, 1 or 2.
                    this.activity.loginProgress.setVisibility(View.VISIBLE);
                    LoginRequestThread rt = new LoginRequestThread(
                            this, password, accountNumber);
                    rt.start();
                }
            } else {
                // 您的密码不能为空
                this.activity.showToast(R.string.login__prompt_pwd);
            }
        } else {
            // 此卡号或者手机号码不能为空
            this.activity.showToast(R.string.login__prompt_id);
        }
    }
}
