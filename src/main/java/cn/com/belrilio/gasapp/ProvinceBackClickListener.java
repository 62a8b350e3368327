/*
 * Back-button listener that dismisses its ProvinceDialog without touching selectionConfirmed.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ProvinceBackClickListener implements View.OnClickListener {
    final ProvinceDialog dialog;

    ProvinceBackClickListener(ProvinceDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
