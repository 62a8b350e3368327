/*
 * Runs the two-minute SMS countdown for AllocationDialog2 by rewriting its code button and phone
 * hint once a second. It gives the button back when the time runs out.
 */
package cn.com.belrilio.gasapp;

import android.os.CountDownTimer;
import android.view.View;

/*
 * 短信计时器
 */
final class AllocationCountdownTimer extends CountDownTimer {
	final AllocationDialog2 owner;

	public AllocationCountdownTimer(AllocationDialog2 owner) {
		// The timer runs 120000 ms and ticks every 1000 ms, so the label counts down from about
		// 120.
		super(120000, 1000);
		this.owner = owner;
	}

	@Override
	public final void onFinish() {
		owner.clickCodeButton.setEnabled(true);
		owner.clickCodeButton.setText("获取验证码");
		owner.yzmPhoneText.setVisibility(View.GONE);
		owner.yzmPhoneText.setText("");
	}

	@Override
	public final void onTick(long millisUntilFinished) {
		owner.clickCodeButton.setEnabled(false);
		// Whole seconds are truncated: 119500 ms left shows as "119秒".
		owner.clickCodeButton.setText(new StringBuilder(String.valueOf(millisUntilFinished / 1000)).append("秒").toString());
		owner.yzmPhoneText.setVisibility(View.VISIBLE);
		// extraValue is the phone text that AllocationResultHandler stores on message 0 before it
		// starts this timer.
		owner.yzmPhoneText.setText("短信已发送到号码为【"+owner.extraValue+"】的手机");
	}
}
