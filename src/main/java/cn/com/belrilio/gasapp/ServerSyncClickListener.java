/*
 * Click listener for a confirm dialog. It copies the card number shown in textView into the static
 * GasCardApi.cardNo. With a network it starts SyncRequestThread and dismisses the dialog; without
 * one it hides the loading layout again, keeps the dialog open and shows an alert.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

/**
 * Confirm sync click listener - syncs card number to server
 */
final class ServerSyncClickListener implements View.OnClickListener {
        private final TextView textView;

    final SHAActivity activity;

    private final Dialog dialog;

        ServerSyncClickListener(SHAActivity activity, TextView textView, Dialog dialog) {
            this.activity = activity;
                this.textView = textView;
                this.dialog = dialog;
        }

        @Override
        public final void onClick(View v) {
            // The loading layout is made visible before the network check; the no-network path
            // hides it again.
            activity.loadingLayout.setVisibility(View.VISIBLE);
            // cardNo must be set before the thread starts, because SyncRequestThread reads this
            // static field rather than taking the number as an argument.
            GasCardApi.cardNo = (String) textView.getText();

            if (!NetworkUtils.isNetworkAvailable(activity.activityContext)) {
                String message = activity.activityContext.getResources().getString(R.string.net_no);
                String button = activity.activityContext.getResources().getString(R.string.btn_ok);
                activity.loadingLayout.setVisibility(View.GONE);
                AlertDialogs.showAlertForContext(activity.activityContext, message, button);
            } else {
                Thread thread = new SyncRequestThread(this);
                thread.start();
                // The dialog closes right after start(), without waiting for the request; the
                // outcome arrives later through mainHandler.
                dialog.dismiss();
            }
        }
    }
