/*
 * A click starts a RetryMessageThread, which posts what 0 to the dialog's handler2, so the click
 * thread only starts that thread.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class RetryClickListener implements android.view.View.OnClickListener {

    final BeifujinQueryDialog owner;

    RetryClickListener(BeifujinQueryDialog beifujinQueryDialog) {
        owner = beifujinQueryDialog;
    }

    @Override
    public void onClick(View v) {
        RetryMessageThread t = new RetryMessageThread(this);
        t.start();
    }
}
