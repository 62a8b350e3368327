/*
 * Dismisses the card help dialog on any click of its attached view, with no throttle check.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ServiceCardDismissListener implements View.OnClickListener {
    final MoreServiceCardDialog dialog;

    ServiceCardDismissListener(MoreServiceCardDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
