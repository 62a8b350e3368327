/*
 * Background thread that calls GasCardApi.loadMemberConfig with a success and a failure listener.
 * Both reach the activity's main handler through messageHandler.activity, so their messages are
 * handled on that handler's thread.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class MemberQueryThread extends Thread {
	final SHAActivityMessageHandler messageHandler;

	MemberQueryThread(SHAActivityMessageHandler messageHandler) {
		super();
		this.messageHandler = messageHandler;
	}

	@Override
	public final void run() {
		MemberQuerySuccessListener successListener = new MemberQuerySuccessListener(this);
		MemberQueryFailureListener failureListener = new MemberQueryFailureListener(this);
		GasCardApi.loadMemberConfig(successListener, failureListener);
	}
}
