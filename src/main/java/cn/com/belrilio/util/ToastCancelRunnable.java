/*
 * Runnable that cancels the toast it was given; ActivityToastRunnable posts it after a delay.
 */
package cn.com.belrilio.util;

import android.widget.Toast;

final class ToastCancelRunnable implements Runnable {
	private final Toast toast;
	final ActivityToastRunnable owner;

	ToastCancelRunnable(ActivityToastRunnable owner, Toast toast) {
		this.owner = owner;
		this.toast = toast;
	}

	@Override
	public final void run() {
		toast.cancel();
	}

}
