/*
 * Dismisses the issuer dialog when its back button is clicked; IssuerDialog attaches it only when
 * the network is available.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class CloseClickListener5 implements android.view.View.OnClickListener {
    CloseClickListener5(IssuerDialog issuerdialog) {
        dialog = issuerdialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    final  IssuerDialog dialog;
}
