/*
 * Closes two dialogs in one tap: the given inner dialog first, then the BindCardDialog that owns
 * it.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

final class DismissAllClickListener implements View.OnClickListener {
    private final Dialog dialog;
    final BindCardDialog activity;

    DismissAllClickListener(BindCardDialog activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        activity.dismiss();
    }
}
