/*
 * Turns background results from the SMS-code and password-change requests into UI updates, keyed
 * by message.what. Codes 0 to 4 match the callbacks: 0 ends with success, 1 and 2 report a failure
 * text or an exception, 3 starts the resend countdown and 4 shows the new-password layout. Codes
 * 75 to 77 follow the same success, text and exception pattern but hide the spinner with GONE, and
 * 75 goes on to save the login and submit. Every branch hides the loading layout first, and codes
 * not listed are ignored.
 */
package cn.com.belrilio.gasapp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

final class ChangePwdMessageHandler extends Handler {

    final MsgChangePwdActivity activity;
    ChangePwdMessageHandler(MsgChangePwdActivity a) {
        activity = a;
    }

    @Override
    public final void handleMessage(Message message) {

        if (message.what == 0) {

            activity.loadingLayout.setVisibility(View.INVISIBLE);
            activity.showToast(R.string.pwdchangesuc);
            
            // Clears the app-wide exiting flag before the login screen is started and this
            // activity finishes.
            AppContext.getInstance().exiting = false;
            
            Uri data = Uri.parse("");
            Intent aIntent = new Intent(null, data);
            activity.setResult(Activity.RESULT_OK, aIntent);
            Intent aIntent1 = new Intent(activity, LoginActivity.class);
            activity.startActivity(aIntent1);
            activity.finish();
            
        } else if (message.what == 1) {

            activity.loadingLayout.setVisibility(View.INVISIBLE);
            
            String errorMessage = (String) message.obj;

            // Only this exact not-logged-in text sends the user to the login screen; any other
            // text is shown as a toast.
            if ("用户没有登录".equals(errorMessage)) {
                AppContext.startLoginActivity(activity.context);
            } else {
                activity.showToast(errorMessage);
            }
            
        } else if (message.what == 2) {

            activity.loadingLayout.setVisibility(View.INVISIBLE);
            
            Exception e = (Exception) message.obj;
            activity.showToast(ErrorMessages.getErrorMessage(e));
            
        } else if (message.what == 3) {

            activity.loadingLayout.setVisibility(View.INVISIBLE);
            
            // The timer is made once and kept on the activity, so each later successful send
            // restarts that same timer object rather than creating another.
            if (activity.pwdHelper == null) {
                activity.pwdHelper = new VerifyCodeCountDownTimer(activity);
            }
            activity.pwdHelper.start();
            
        } else if (message.what == 4) {

            activity.loadingLayout.setVisibility(View.INVISIBLE);
            
            MsgChangePwdActivity.showChangePwdLayout(activity);
            
        } else if (message.what == 75) {

            // GONE, unlike INVISIBLE in codes 0 to 4, also frees the space the loading layout
            // took.
            activity.loadingLayout.setVisibility(View.GONE);
            MsgChangePwdActivity.saveLoginAndSubmit(activity);
            
        } else if (message.what == 76) {

            activity.loadingLayout.setVisibility(View.GONE);
            
            String errorMessage = (String) message.obj;
            activity.showToast(errorMessage);
            
        } else if (message.what == 77) {
            
            activity.loadingLayout.setVisibility(View.GONE);
            
            ToastUtil.showToast(
                    activity.context,
                    ErrorMessages.getErrorMessage((Exception) message.obj));
            
        }
    }
}
