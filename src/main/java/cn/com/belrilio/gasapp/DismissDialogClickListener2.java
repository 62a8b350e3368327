/*
 * Dismisses the Dialog it was built with on any click, whatever the clicked view is; the View
 * argument is never read.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

/**
 * Dismiss dialog click listener
 */
final class DismissDialogClickListener2 implements View.OnClickListener {
        final SHAActivity activity;

        private final Dialog dialog;

        DismissDialogClickListener2(SHAActivity activity, Dialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View v) {
            dialog.dismiss();
        }
    }
