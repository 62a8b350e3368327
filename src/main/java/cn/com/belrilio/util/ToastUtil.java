/*
 * Shows long toasts. showToastSafe and showToastOnUiThread post a runnable to the activity's UI
 * thread, and showToastSafe drops the toast whenever ClickThrottle.isClickTooSoon3s() returns
 * true.
 */
package cn.com.belrilio.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {
  public static void showToastSafe(Activity context, String text)
  {
    if (!ClickThrottle.isClickTooSoon3s())
      context.runOnUiThread(new ActivityToastRunnable(context, text));
  }

  public static void showToast(Context context, int text)
  {
    Toast.makeText(context, text, Toast.LENGTH_LONG).show();
  }

  public static void showToast(Context context, String text) {
    Toast.makeText(context, text, Toast.LENGTH_LONG).show();
  }

  public static void showToastOnUiThread(Activity context, String text) {
    context.runOnUiThread(new ToastRunnable(context, text));
  }
}
