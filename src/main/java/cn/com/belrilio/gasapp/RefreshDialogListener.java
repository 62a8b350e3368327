/*
 * Button listener that closes the given dialog, then asks the order detail activity to load its
 * orders again.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

final class RefreshDialogListener implements View.OnClickListener {
    final WaterOrderQueryDetailActivity activity;
    private final Dialog dialog;

    RefreshDialogListener(WaterOrderQueryDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        activity.loadOrders();
    }
}
