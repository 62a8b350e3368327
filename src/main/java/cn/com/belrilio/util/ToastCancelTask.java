/*
 * Runnable that cancels the held toast when run; ToastRunnable schedules it.
 */
package cn.com.belrilio.util;

import android.widget.Toast;

final class ToastCancelTask implements Runnable {
	private final Toast toast;
	final ToastRunnable owner;

	ToastCancelTask(ToastRunnable owner, Toast toast) {
		this.owner = owner;
		this.toast = toast;
	}

	@Override
	public final void run() {
		toast.cancel();
	}

}
