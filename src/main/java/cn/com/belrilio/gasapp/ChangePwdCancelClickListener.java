/*
 * Closes the password-change activity when tapped, finishing it without setting a result.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ChangePwdCancelClickListener implements View.OnClickListener {

    final MsgChangePwdActivity activity;
    ChangePwdCancelClickListener(MsgChangePwdActivity a) {
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
