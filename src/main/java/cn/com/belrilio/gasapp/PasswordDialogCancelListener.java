/*
 * Dismisses the password dialog when its back button is clicked, without starting a payment.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class PasswordDialogCancelListener implements View.OnClickListener {

    final PasswordDialog owner;

    PasswordDialogCancelListener(PasswordDialog passwordDialog) {
        owner = passwordDialog;
    }

    @Override
    public final void onClick(View view) {
        owner.dismiss();
    }
}
