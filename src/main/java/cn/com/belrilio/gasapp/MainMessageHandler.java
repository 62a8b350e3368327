/*
 * Maps message codes from the login-prompt requests to reactions on the dialog. 0 means the save
 * worked; 1 and 2 report a failure text or an exception; 3 and 4 show the text and then open an
 * ActivationDialog for the entered phone or email; 5 to 7 only show the text; 44 toasts an
 * exception; 75 to 77 hide the spinner and then save the login name, show a text or toast an
 * exception. Codes not listed are ignored.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ErrorMessages;

final class MainMessageHandler extends Handler {

    final LoginPromptDialog activity;

    MainMessageHandler(LoginPromptDialog a) {
        activity = a;
    }

    @Override
    public final void handleMessage(Message message) {

        // On success, hide the spinner, return to view mode, then show the success toast, in that order.
        if (message.what == 0) {

            activity.loadingLayout.setVisibility(View.INVISIBLE);

            activity.saveOrConfirm();

            LoginPromptDialog.showChangeSuccess(activity);

        } else if (message.what == 1) {

            activity.loadingLayout.setVisibility(View.INVISIBLE);

            String errorMessage = (String) message.obj;

            // Only this exact not-logged-in text redirects to the login screen; any other text
            // goes to showMessage.
            if ("用户没有登录".equals(errorMessage)) {
                AppContext.startLoginActivity(activity.context);
            } else {
                LoginPromptDialog.showMessage(activity, errorMessage);
            }

        } else if (message.what == 2) {

            activity.loadingLayout.setVisibility(View.INVISIBLE);

            Exception e = (Exception) message.obj;
            cn.com.belrilio.util.ToastUtil.showToast(
                    activity.context,
                    ErrorMessages.getErrorMessage(e));

        } else if (message.what == 3) {

            // Codes 3 to 7 and 44 leave the loading layout as it is.
            String errorMessage = (String) message.obj;
            LoginPromptDialog.showMessage(activity, errorMessage);

            String phone = activity.phoneInput.getText().toString();
            // The activation dialog gets the phone number as typed now, plus this dialog's
            // phoneMode and initialName, and opens after the message is shown.
            ActivationDialog dialog = new ActivationDialog(activity.context);
            dialog.phoneText = phone;
            dialog.phoneMode = activity.phoneMode;
            dialog.initialName = activity.initialName;
            dialog.show();

        } else if (message.what == 4) {

            String errorMessage = (String) message.obj;
            LoginPromptDialog.showMessage(activity, errorMessage);

            String email = activity.emailInput.getText().toString();
            // For email only the address is passed on; phoneMode and initialName are not copied.
            ActivationDialog dialog = new ActivationDialog(activity.context);
            dialog.emailText = email;
            dialog.show();

        } else if (message.what == 5) {

            String errorMessage = (String) message.obj;
            LoginPromptDialog.showMessage(activity, errorMessage);

        } else if (message.what == 6) {

            String errorMessage = (String) message.obj;
            LoginPromptDialog.showMessage(activity, errorMessage);

        } else if (message.what == 7) {

            String errorMessage = (String) message.obj;
            LoginPromptDialog.showMessage(activity, errorMessage);

        } else if (message.what == 44) {
            
            Exception e = (Exception) message.obj;
            cn.com.belrilio.util.ToastUtil.showToast(
                    activity.context, 
                    ErrorMessages.getErrorMessage(e));
            
        } else if (message.what == 75) {

            // GONE, unlike INVISIBLE in codes 0 to 2, also frees the space the loading layout
            // took.
            activity.loadingLayout.setVisibility(View.GONE);
            
            LoginPromptDialog.saveLoginNameAndSubmit(activity);
            
        } else if (message.what == 76) {

            activity.loadingLayout.setVisibility(View.GONE);
            
            String errorMessage = (String) message.obj;
            LoginPromptDialog.showMessage(activity, errorMessage);
            
        } else if (message.what == 77) {
            
            activity.loadingLayout.setVisibility(View.GONE);
            
            cn.com.belrilio.util.ToastUtil.showToast(
                    activity.context,
                    ErrorMessages.getErrorMessage((Exception) message.obj));
            
        }
    }
}
