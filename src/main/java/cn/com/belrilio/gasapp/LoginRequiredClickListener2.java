/*
 * Base click listener that runs the subclass's execute() only after every check in onClick passes,
 * in this order: network available, AppContext's isExiting() returning true,
 * GasCardApi.bindCardNum not zero, and ClickThrottle.isClickTooSoon2s() not rejecting the click.
 * The first check that fails decides the response: a network alert, LoginActivity, or a warning
 * dialog. A throttled click does nothing.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.NetworkUtils;

/**
 * Login required click listener
 */
abstract class LoginRequiredClickListener2 implements View.OnClickListener {
        final SHAActivity activity;

        LoginRequiredClickListener2(SHAActivity activity) {
            this.activity = activity;
        }

        /**
         * The byte argument is ignored; this only delegates to the one-argument constructor.
         */
        LoginRequiredClickListener2(SHAActivity activity, byte unused) {
            this(activity);
        }

        /**
         * Called when login check passes
         */
        public abstract void execute();

        /**
         * Not final, unlike the other listeners here, so a subclass could replace the whole check
         * chain.
         */
        @Override
        public void onClick(View v) {
            if (!NetworkUtils.isNetworkAvailable(activity.activityContext)) {
                String message = activity.activityContext.getResources().getString(R.string.net_no);
                String button = activity.activityContext.getResources().getString(R.string.btn_ok);
                AlertDialogs.showAlertForContext(
                        activity.activityContext, message, button);
            } else if (!AppContext.getInstance().isExiting()) {
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
            } else if (GasCardApi.bindCardNum == 0) {
                AlertDialogs.showWarningAlert(
                        activity,
                        "请先到加油卡管理中绑定加油卡再进行此操作。", "好的");
            } else if (!ClickThrottle.isClickTooSoon2s()) {
                execute();
            }
        }
    }
