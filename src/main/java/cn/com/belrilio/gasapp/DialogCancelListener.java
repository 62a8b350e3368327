/*
 * Dialog button listener that only dismisses the clicked dialog; the stored activity is left
 * untouched.
 */
package cn.com.belrilio.gasapp;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnClickListener {
    final CardOderActivity activity;

    DialogCancelListener(CardOderActivity cardOderActivity) {
        this.activity = cardOderActivity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
