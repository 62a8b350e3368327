/*
 * Login button of the card page's login dialog: it checks that the account and password are
 * non-empty and that a network is available, then starts LoginThread3 and closes the dialog.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

import cn.com.belrilio.util.NetworkUtils;

/** 登录页面登录按钮监听器 */
final class LoginClickListener7 implements View.OnClickListener {
    final CardManageDialog page;
    private final Dialog dialog;

    LoginClickListener7(CardManageDialog cardManageDialog, Dialog dialog) {
        this.page = cardManageDialog;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        String userId = page.loginAccountInput.getText().toString();
        String userPassword = page.loginPasswordInput.getText().toString();
        // Each failed check shows a toast and leaves the login dialog open for another try.
        if (userId.equals("") || userId == null)
            page.showToast(R.string.login__prompt_id);
        else if (userPassword.equals("") || userPassword == null)
            page.showToast(R.string.login__prompt_pwd);
        else {
            boolean ok = NetworkUtils.isNetworkAvailable(page.context);
            if (!ok) {
                page.showToast(R.string.net_no);
            } else {
                page.loadingView.setVisibility(View.VISIBLE);
                // LoginThread3 takes the password before the user id, the reverse of the order
                // they are read here.
                new LoginThread3(this, userPassword, userId).start();
                dialog.dismiss();
            }
        }
    }
}
