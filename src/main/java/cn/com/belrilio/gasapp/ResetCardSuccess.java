package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class ResetCardSuccess implements ResultCallback {
	ResetCardSuccess(ResetCardThread thread) {
		this.thread = thread;
	}

	final ResetCardThread thread;

	public final void onResult(Object model) {

		// Code 500 toasts a String, then clears the rows and reloads them; the model here is the
		// holder's identity document, so the toast gets its own text.
		thread.listener.owner.handler.sendMessage(thread.listener.owner.handler
				.obtainMessage(500, "修改成功"));
	}
}
