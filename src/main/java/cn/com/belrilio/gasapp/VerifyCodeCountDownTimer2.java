/*
 * Counts down 120 seconds in 1-second ticks on the password dialog's button.
 */
package cn.com.belrilio.gasapp;

import android.os.CountDownTimer;

final class VerifyCodeCountDownTimer2 extends CountDownTimer // 倒计时
{

	public VerifyCodeCountDownTimer2(FindPasswordDialog o) {
		super(120000L, 1000L);
		owner = o;
	}

	public final void onFinish() {
		owner.clickButton.setEnabled(true);
		owner.clickButton.setText("获取验证码");
	}

	public final void onTick(final long millisUntilFinished) {
		owner.clickButton.setEnabled(false);
		// Integer division drops the fraction, so 119500 ms left shows as 119; the button stays
		// disabled until onFinish enables it again.
		owner.clickButton.setText(new StringBuilder().append(millisUntilFinished / 1000L).append("秒").toString());
	}

	final FindPasswordDialog owner;
}
