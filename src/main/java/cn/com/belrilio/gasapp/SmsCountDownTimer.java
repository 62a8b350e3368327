/*
 * Counts down two minutes in one-second ticks, keeping the activity's payButton disabled and
 * showing the seconds left, then re-enables it and restores its "获取验证码" label when time runs out.
 */
package cn.com.belrilio.gasapp;

import android.os.CountDownTimer;

/**
 * 设置获取验证码的倒计时
 */
final class SmsCountDownTimer extends CountDownTimer {
	final RechargeUnionpayActivity activity;

	public SmsCountDownTimer(RechargeUnionpayActivity activity) {
		super(120000, 1000);
		this.activity = activity;
	}
	
	@Override
	public final void onFinish() {
		activity.payButton.setEnabled(true);
		activity.payButton.setText("获取验证码");
	}

	@Override
	public final void onTick(long millisUntilFinished) {
		activity.payButton.setEnabled(false);
		activity.payButton.setText(millisUntilFinished / 1000 + "秒");
	}
}
