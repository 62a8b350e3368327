/*
 * Click listener that closes the order activity through finish, with no confirmation or cleanup of
 * its own.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class FinishClickListener6 implements View.OnClickListener {
    final CardOderActivity activity;

    FinishClickListener6(CardOderActivity cardOderActivity) {
        this.activity = cardOderActivity;
    }

    public final void onClick(View v) {
        activity.finish();
    }
}
