/*
 * Click listener that calls clearSession on the activity and then dismisses its menuPopup, in that
 * order, whichever view was clicked.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

/**
 * Reset button click listener
 */
final class ResetDialogClickListener implements View.OnClickListener {
        final SHAActivity activity;

        ResetDialogClickListener(SHAActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View view) {
            activity.clearSession();
            activity.menuPopup.dismiss();
        }
    }
