/*
 * Two-minute countdown for AddCardDialog's get-code button. It ticks every second, keeping the
 * button disabled and showing the remaining seconds, then restores the button's label and
 * re-enables it at the end.
 */
package cn.com.belrilio.gasapp;

import android.os.CountDownTimer;

final class SmsCountDownTimer2 extends CountDownTimer {

	final AddCardDialog dialog;

	public SmsCountDownTimer2(AddCardDialog dialog) {
		// 120000 ms in total with a 1000 ms tick interval.
		super(120000L, 1000L);
		this.dialog = dialog;
	}

	@Override
	public void onFinish() {
		dialog.getCodeButton.setEnabled(true);
		dialog.getCodeButton.setText("获取验证码");
	}

	@Override
	public void onTick(long l) {
		dialog.getCodeButton.setEnabled(false);
		// Integer division drops the fraction; for example, 95400 ms left shows "95秒".
		dialog.getCodeButton.setText((new StringBuilder()).append(l / 1000)
				.append("秒").toString());

	}

}
