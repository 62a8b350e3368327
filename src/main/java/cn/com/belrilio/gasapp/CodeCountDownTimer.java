/*
 * Drives the cooldown of RechargeweixinActivity.clickButton after a code request. While it runs,
 * the button is disabled and shows the seconds left; on finish it is re-enabled with its fixed
 * label. RechargeHandler creates one lazily and restarts it.
 */
package cn.com.belrilio.gasapp;

import android.os.CountDownTimer;

final class CodeCountDownTimer extends CountDownTimer
{
  final RechargeweixinActivity activity;

  public CodeCountDownTimer(RechargeweixinActivity activity)
  {
    // 120000 ms in total with a 1000 ms interval, so the countdown lasts two minutes and ticks
    // about once a second.
    super(120000L, 1000L);
    this.activity = activity;
  }

  @Override
  public final void onFinish()
  {
    this.activity.clickButton.setEnabled(true);
    this.activity.clickButton.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
  }

  @Override
  public final void onTick(long millisUntilFinished)
  {
    this.activity.clickButton.setEnabled(false);
    // Integer division drops the remainder, so 119400 ms left shows as 119 followed by a fixed
    // suffix.
    this.activity.clickButton.setText(millisUntilFinished / 1000L + "\u79d2");
  }
}
