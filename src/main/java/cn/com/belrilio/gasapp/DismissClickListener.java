/*
 * Close handler with two modes: built with an IntegralRuleDialog it dismisses that dialog, and
 * built with a LoginPromptDialog and a Dialog it dismisses only that Dialog.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

final class DismissClickListener implements View.OnClickListener {

    final IntegralRuleDialog cityDialog;

    LoginPromptDialog owner;

    private Dialog dialog;

    DismissClickListener(final IntegralRuleDialog cityDialog) {
        this.cityDialog = cityDialog;
    }

    /** Closes LoginPromptDialog's prompt without touching the form or changesPending. */
    DismissClickListener(LoginPromptDialog dialog1, Dialog d) {
        this.cityDialog = null;
        owner = dialog1;
        dialog = d;
    }

    @Override
    public final void onClick(final View v) {
        // Only the second constructor sets owner, so owner selects the mode; cityDialog is null in
        // that mode.
        if (owner != null) {
            dialog.dismiss();
            return;
        }
        cityDialog.dismiss();
    }
}
