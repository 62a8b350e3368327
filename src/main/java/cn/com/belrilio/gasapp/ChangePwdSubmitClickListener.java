/*
 * Forwards a tap straight to the activity's submitChangePwd; it adds no throttling or network
 * check of its own.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ChangePwdSubmitClickListener implements View.OnClickListener {

    final MsgChangePwdActivity activity;

    ChangePwdSubmitClickListener(MsgChangePwdActivity a) {
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        activity.submitChangePwd();
    }
}
