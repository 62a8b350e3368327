/*
 * Shows a long toast over the activity and posts a ToastCancelTask that cancels it after 500 ms.
 */
package cn.com.belrilio.util;

import android.app.Activity;
import android.os.Handler;
import android.widget.Toast;

/**
 * 异步的显示一条Toast消息
 *
 */
final class ToastRunnable implements Runnable {

	private final Activity activity;
	private final String message;
	private final long durationMs;

	ToastRunnable(final Activity activity,final String message) {
		this.activity = activity;
		this.message = message;
		this.durationMs = 500;
	}

	@Override
	public final void run() {
		final Toast toast = Toast.makeText(activity, message, Toast.LENGTH_LONG);
		toast.show();
		// new Handler() needs a Looper on the thread running run, such as the UI thread.
		new Handler().postDelayed(new ToastCancelTask(this,toast), durationMs);
	}

}
