/*
 * Background thread that repeats the member-config load for message 3001, reporting through the
 * Retry success and failure listeners.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class MemberRetryThread extends Thread {
	final SHAActivityMessageHandler handler;

	MemberRetryThread(SHAActivityMessageHandler handler) {
		super();
		this.handler = handler;
	}

	@Override
	public final void run() {
		MemberRetrySuccessListener successListener = new MemberRetrySuccessListener(this);
		MemberRetryFailureListener failureListener = new MemberRetryFailureListener(this);
		GasCardApi.loadMemberConfig(successListener, failureListener);
	}
}
