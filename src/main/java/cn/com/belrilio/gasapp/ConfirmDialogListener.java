/*
 * Positive-button handler for an alert on the order detail screen. It runs the activity's static
 * install routine first, then closes the alert.
 */
package cn.com.belrilio.gasapp;

import android.content.DialogInterface;

final class ConfirmDialogListener implements
        android.content.DialogInterface.OnClickListener {
    final WaterOrderQueryDetailActivity activity;

    ConfirmDialogListener(WaterOrderQueryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        WaterOrderQueryDetailActivity.installUPPayPlugin();
        dialog.dismiss();
    }
}
