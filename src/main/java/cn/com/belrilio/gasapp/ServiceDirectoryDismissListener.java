/*
 * Closes the directory dialog whenever its attached view is clicked; unlike the entry listeners it
 * applies no click throttle.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ServiceDirectoryDismissListener implements View.OnClickListener {
    final MoreServiceDirectoryDialog dialog;

    ServiceDirectoryDismissListener(MoreServiceDirectoryDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
