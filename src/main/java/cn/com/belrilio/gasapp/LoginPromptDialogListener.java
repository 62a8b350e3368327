/*
 * Shows a LoginPromptDialog when isExiting() returns true and the tap is not flagged by
 * ClickThrottle.isClickTooSoon2s(). Otherwise either LoginActivity is started or nothing happens.
 * No network check is made.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ClickThrottle;

final class LoginPromptDialogListener implements View.OnClickListener {
    final SHAActivity activity;

    LoginPromptDialogListener(final SHAActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        if (!AppContext.getInstance().isExiting()) {
            Intent LoginIntent = new Intent(activity, LoginActivity.class);
            activity.startActivity(LoginIntent);
            return;
        }
        // A tap that ClickThrottle.isClickTooSoon2s() flags builds no dialog.
        if (!ClickThrottle.isClickTooSoon2s()) {
            // loggedInFlag is reset to false just before it is copied to readOnly, so every dialog
            // built here gets readOnly == false, whatever the flag held before.
            activity.loggedInFlag = false;
            final LoginPromptDialog loginDialog = new LoginPromptDialog(
                    activity.activityContext, activity);
            loginDialog.readOnly = activity.loggedInFlag;
            loginDialog.show();
        }

    }
}
