/*
 * Shows a long toast over the given activity, then posts a task that cancels it 500 ms later, so
 * the message disappears well before the LENGTH_LONG timeout would end it.
 */
package cn.com.belrilio.util;

import android.app.Activity;
import android.os.Handler;
import android.widget.Toast;

/**
 * 在Activity中弹下toast提示，显示500毫秒后消失
 *
 */
final class ActivityToastRunnable implements Runnable {

	private final Activity activity;
	private final String message;
	private final long durationMs;

	ActivityToastRunnable(final Activity activity,final String message) {
		this.activity = activity;
		this.message = message;
		this.durationMs = 500;
	}

	@Override
	public final void run() {
		final Toast toast = Toast.makeText(activity, message, Toast.LENGTH_LONG);
		toast.show();
		// new Handler() binds to the Looper of the thread running run, so run must execute on a
		// thread with a Looper, such as the UI thread.
		new Handler().postDelayed(new ToastCancelRunnable(this,toast), durationMs);
	}

}
