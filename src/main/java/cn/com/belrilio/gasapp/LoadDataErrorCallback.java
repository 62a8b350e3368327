/*
 * Reports failures of MemberUpdateThread's member query to MemberEditDialog's messageHandler: what
 * 1001 carries the failure detail and what 1002 carries the exception, both apart from the success
 * code 1000.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

import cn.com.belrilio.gascard.ErrorCallback;

final class LoadDataErrorCallback implements ErrorCallback {
	final MemberUpdateThread owner;

	// when failed , sends a network failure message
	LoadDataErrorCallback(final MemberUpdateThread memberDialog) {
		owner = memberDialog;
	}

	@Override
	public final void onFailure(final int responseCode,
			final String responseDetail) {
		Message msg = owner.owner.messageHandler.obtainMessage(
				1001, responseDetail);
		owner.owner.messageHandler.sendMessage(msg);
	}

	@Override
	public final void onException(final Exception e) {
		Message msg = owner.owner.messageHandler.obtainMessage(
				1002, e);
		owner.owner.messageHandler.sendMessage(msg);
	}
}
