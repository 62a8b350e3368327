/*
 * Tells the dialog's handler that the profile update succeeded by sending empty message 0, and
 * ignores the result object.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class UpdateSuccessListener implements ResultCallback {

	final SubmitThread owner;

	UpdateSuccessListener(SubmitThread thread) {
		owner = thread;
	}

	@Override
	public final void onResult(Object result) {
		owner.owner.handler.sendEmptyMessage(0);
	}

}
