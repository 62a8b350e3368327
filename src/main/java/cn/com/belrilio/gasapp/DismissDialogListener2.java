/*
 * Negative-button handler for the order detail screen's alert. It closes only the alert and leaves
 * the activity untouched.
 */
package cn.com.belrilio.gasapp;

import android.content.DialogInterface;

final class DismissDialogListener2 implements
        android.content.DialogInterface.OnClickListener {
    final WaterOrderQueryDetailActivity activity;

    DismissDialogListener2(WaterOrderQueryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
