package cn.com.belrilio.gasapp;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

    final LoginPromptDialog activity;

    BackClickListener(LoginPromptDialog a) {
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        // With a callback set and the progress view showing, back cancels and reloads instead of
        // closing. Otherwise the dialog closes before the callback is notified.
        if (activity.dismissCallback != null) {
            if (activity.progressView.getVisibility() == View.VISIBLE) {
                activity.cancelled = true;
                activity.reload();
            } else {
                activity.dismiss();
                activity.dismissCallback.onDismiss();
            }
        } else {
            activity.dismiss();
        }
    }
}
