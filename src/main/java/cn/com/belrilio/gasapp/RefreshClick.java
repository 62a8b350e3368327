/*
 * Refresh-button listener that starts a RefreshThread, which posts message 0 to the activity's
 * handler4 instead of rebuilding views from the click itself.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class RefreshClick implements View.OnClickListener {
    final ChargeableCardOderActivity activity;

    RefreshClick(ChargeableCardOderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        new RefreshThread(this).start();
    }

}
