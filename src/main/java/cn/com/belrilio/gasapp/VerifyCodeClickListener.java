/*
 * Checks the SMS code the user typed: with no network it shows the no-network alert, otherwise it
 * shows the spinner and starts VerifyCodeThread2 with the current smsCodeInput text.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class VerifyCodeClickListener implements View.OnClickListener {

    final MsgChangePwdActivity activity;
    

    VerifyCodeClickListener(MsgChangePwdActivity a) {
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        
        if(!NetworkUtils.isNetworkAvailable(activity)){
            String message1 = activity.getResources().getString(R.string.net_no);
            String positive = activity.getResources().getString(R.string.btn_ok);
            AlertDialogs.showAlertForContext(activity, message1, positive);
        } else {
            activity.loadingLayout.setVisibility(View.VISIBLE);
            // Holds the smsCodeInput text, passed on unchecked, so an empty entry still reaches
            // checkSmsCode.
            String phone = activity.smsCodeInput.getText().toString();
            VerifyCodeThread2 thread = new VerifyCodeThread2(this, phone);
            thread.start();
        }
    }
}
