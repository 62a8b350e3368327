/*
 * Relays a failed member-card query from ProbeThread to the recharge activity's handler. A failure
 * uses its status code as the message code and carries the error text. An exception is sent as
 * code 3.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

import cn.com.belrilio.gascard.ErrorCallback;

final class ProbeErrorCallback implements ErrorCallback {
	ProbeErrorCallback(ProbeThread t) {
		this.probeThread = t;
	}

	@Override
	public final void onFailure(int statusCode, String error) {
		Message msg = this.probeThread.activity.handler.obtainMessage(
				statusCode, error);
		this.probeThread.activity.handler.sendMessage(msg);
	}

	@Override
	public final void onException(Exception error) {
		Message msg = this.probeThread.activity.handler.obtainMessage(3,
				error);
		this.probeThread.activity.handler.sendMessage(msg);
	}

	private final ProbeThread probeThread;
}
