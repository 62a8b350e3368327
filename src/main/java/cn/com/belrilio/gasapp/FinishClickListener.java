/*
 * Click listener that finishes the given MipcaActivityCapture activity whenever its view is
 * clicked.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    private final MipcaActivityCapture activity;

    FinishClickListener(MipcaActivityCapture activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
