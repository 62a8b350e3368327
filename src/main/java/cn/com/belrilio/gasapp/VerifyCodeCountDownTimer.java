/*
 * Counts down 120 seconds in one-second ticks, keeping the send-code button disabled and labelled
 * with the seconds left, then enables it again and resets its text. For example, 45999 ms left
 * shows 45 because of integer division.
 */
package cn.com.belrilio.gasapp;

import android.os.CountDownTimer;

final class VerifyCodeCountDownTimer extends CountDownTimer {

    final MsgChangePwdActivity activity;

    public VerifyCodeCountDownTimer(MsgChangePwdActivity a) {
        super(120000L, 1000L);
        activity = a;
    }

    @Override
    public final void onFinish() {
        activity.sendCodeButton.setEnabled(true);
        activity.sendCodeButton.setText("获取验证码");
        
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        activity.sendCodeButton.setEnabled(false);
        activity.sendCodeButton.setText("" + millisUntilFinished / 1000 + "秒");
    }
}
