package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.ClickThrottle;

/**
 * Show user info click listener
 */
final class ShowInfoClickListener implements View.OnClickListener {
        final SHAActivity activity;

        ShowInfoClickListener(SHAActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View view) {
            // Taps that ClickThrottle.isClickTooSoon2s() rejects are ignored, so rapid taps do not
            // stack PersonCenterDialogs. This uses activity.context, not activityContext.
            if (!ClickThrottle.isClickTooSoon2s()) {
                PersonCenterDialog personDialog = new PersonCenterDialog(activity.context);
                personDialog.show();
            }
        }
    }
