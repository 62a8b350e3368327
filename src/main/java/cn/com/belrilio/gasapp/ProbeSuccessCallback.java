/*
 * Posts the member-card query result to the recharge activity's handler as message 101, which
 * shows it as a list in the card number dialog.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

import cn.com.belrilio.gascard.ResultCallback;

final class ProbeSuccessCallback implements ResultCallback {
	ProbeSuccessCallback(ProbeThread parentThread) {
		this.probeThread = parentThread;
	}

	@Override
	public final void onResult(Object data) {
		Message msg = this.probeThread.activity.handler.obtainMessage(101,
				data);
		this.probeThread.activity.handler.sendMessage(msg);
	}

	private final ProbeThread probeThread;
}
