/*
 * Runs a 120-second countdown in one-second steps on the recharge activity's code button. The
 * button stays disabled and shows the remaining seconds, then is re-enabled with its label
 * restored.
 */
package cn.com.belrilio.gasapp;

import android.os.CountDownTimer;

final class CodeCountdownTimer extends CountDownTimer {

	public CodeCountdownTimer(RechargeCardActivity ctx) {
		super(120000L, 1000L);
		this.activity = ctx;
	}

	@Override
	public final void onFinish() {
		this.activity.clickButton.setEnabled(true);
		this.activity.clickButton.setText("获取验证码");
	}

	@Override
	public final void onTick(long millisUntilFinished) {
		this.activity.clickButton.setEnabled(false);
		// Integer division truncates, e.g. 119400 ms left shows 119.
		this.activity.clickButton.setText(new StringBuilder(String
				.valueOf(millisUntilFinished / 1000L)).append("秒").toString());
	}

	private final RechargeCardActivity activity;
}
