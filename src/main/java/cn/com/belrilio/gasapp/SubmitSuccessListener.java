/*
 * Posts empty message 200 to the dialog's uiHandler after a successful code submission.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

class SubmitSuccessListener implements ResultCallback{
	final SubmitCodeThread owner;
	
	SubmitSuccessListener(SubmitCodeThread enclosingInstance) {
		owner = enclosingInstance;
	}

	@Override
	public final void onResult(Object result) {
		owner.owner.owner.uiHandler.sendEmptyMessage(200);
	}
}
