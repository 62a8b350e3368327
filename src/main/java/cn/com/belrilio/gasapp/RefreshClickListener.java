package cn.com.belrilio.gasapp;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {
    final CardOderActivity activity;

    RefreshClickListener(CardOderActivity cardOderActivity) {
        this.activity = cardOderActivity;
    }

    /**
     * Delegates to the activity's login, with no throttle or network check here.
     */
    public final void onClick(View v) {
        activity.login();
    }
}
