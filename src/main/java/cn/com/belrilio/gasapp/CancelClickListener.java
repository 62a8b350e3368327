/*
 * Click handler that dismisses the one Dialog passed to its constructor and leaves the
 * LoginActivity it holds untouched.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

final class CancelClickListener implements View.OnClickListener {

    final LoginActivity activity;
    private final Dialog                 dialog;

    CancelClickListener(final LoginActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {

        this.dialog.dismiss();

    }
}
