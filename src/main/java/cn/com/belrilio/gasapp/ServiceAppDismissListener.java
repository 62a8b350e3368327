/*
 * Closes the given service dialog whenever the view it is attached to is clicked, whichever view
 * that is.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ServiceAppDismissListener implements View.OnClickListener {
    final ServiceAppDialog dialog;

    ServiceAppDismissListener(ServiceAppDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
