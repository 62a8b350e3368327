/*
 * Back button handler that empties the shared static selection before dismissing, so leaving this
 * way discards the whole selection.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class InterestBackClickListener implements View.OnClickListener {

    final InterestDialog dialog;

    InterestBackClickListener(final InterestDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        InterestDialog.selectedInterests.clear();
        dialog.dismiss();
    }
}
