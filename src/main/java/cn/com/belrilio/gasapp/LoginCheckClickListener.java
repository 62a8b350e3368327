/*
 * Click listener that checks the network first and login state second: with no network it shows an
 * alert, when AppContext's isExiting() returns false it opens LoginActivity, and otherwise it
 * shows a QueryDialog. LoginRequiredClickListener2 begins with the same two checks.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.NetworkUtils;

/**
 * Check login and start LoginActivity
 */
final class LoginCheckClickListener implements View.OnClickListener {
        final SHAActivity activity;

        LoginCheckClickListener(SHAActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View view) {
            if (!NetworkUtils.isNetworkAvailable(activity.activityContext)) {
                String message = activity.activityContext.getResources().getString(R.string.net_no);
                String button = activity.activityContext.getResources().getString(R.string.btn_ok);
                // Message and button text are read from string resources through activityContext,
                // which is also the context the alert is shown in.
                AlertDialogs.showAlertForContext(
                        activity.activityContext, message, button);
            } else if (!AppContext.getInstance().isExiting()) {
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
            } else {
                QueryDialog queryDialog = new QueryDialog(activity.activityContext);
                queryDialog.show();
            }
        }
    }
