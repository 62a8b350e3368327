/*
 * 180-second countdown that ticks each second. While it runs, the activation dialog's send-code
 * button is disabled and labelled with the seconds left; on finish it is re-enabled with its
 * default text.
 */
package cn.com.belrilio.gasapp;

import android.os.CountDownTimer;

final class VerifyCodeTimer extends CountDownTimer {
	private final ActivationDialog dialog;

	public VerifyCodeTimer(ActivationDialog dialog) {
		super(180000L, 1000L);
		this.dialog = dialog;
	}

	@Override
	public void onFinish() {
		dialog.sendCodeButton.setEnabled(true);
		dialog.sendCodeButton.setText("获取验证码");
	}

	@Override
	public void onTick(long ms) {
		dialog.sendCodeButton.setEnabled(false);
		// Integer division truncates, e.g. 179500 ms shows 179.
		dialog.sendCodeButton.setText(ms/1000+"秒");
	}

}
