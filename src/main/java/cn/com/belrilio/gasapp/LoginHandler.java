/*
 * Dispatches login and logout results on the handler's thread. What 0 comes from
 * LoginSuccessCallback, 1 and 2 come from LoginErrorCallback, and 3 comes from LogoutRunnable; any
 * other code does nothing.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ErrorMessages;

/**
 * 登录时候的Handler
 */
final class LoginHandler extends Handler {

    final LoginActivity activity;

    LoginHandler(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(final Message msg) {
        // Each login outcome first hides the progress indicator that LoginClickListener showed.
        if (msg.what == 0) {
            activity.loginProgress.setVisibility(View.INVISIBLE);
            // On success the static saveLoginAndStart receives this activity and carries on from
            // there.
            LoginActivity.saveLoginAndStart(activity);
        } else if (msg.what == 1) {

            activity.loginProgress.setVisibility(View.INVISIBLE);
            String obj = (String) msg.obj;
            activity.showToast(obj);
        } else if (msg.what == 2) {
            activity.loginProgress.setVisibility(View.INVISIBLE);
            Exception exception = (Exception) msg.obj;
            activity.showToast(ErrorMessages.getErrorMessage(exception));
        } else if (msg.what == 3) {
            // Logout empties the shared card list before exiting the app.
            GasCardApi.cardList.clear();
            AppContext appContext = AppContext.getInstance();
            appContext.exitApp();
        }
    }
}
