package cn.com.belrilio.gasapp;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

    final LoginPromptDialog activity;

    BackClickListener(LoginPromptDialog a) {
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        // With a parent activity set and the save button showing, back goes through saveOrConfirm
        // instead of closing. Otherwise the dialog closes before the parent refreshes its card info.
        if (activity.parentActivity != null) {
            if (activity.saveTopButton.getVisibility() == View.VISIBLE) {
                activity.editing = true;
                activity.saveOrConfirm();
            } else {
                activity.dismiss();
                activity.parentActivity.refreshCardInfo();
            }
        } else {
            activity.dismiss();
        }
    }
}
