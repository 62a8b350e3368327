/*
 * Dialog button listener that runs the activity's plugin-install step before dismissing the dialog
 * that was clicked.
 */
package cn.com.belrilio.gasapp;

import android.content.DialogInterface;

final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    final CardOderActivity activity;

    ConfirmDialogClickListener(CardOderActivity cardOderActivity) {
        this.activity = cardOderActivity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        activity.installUnionPayPlugin();
        dialog.dismiss();
    }
}
