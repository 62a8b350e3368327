/*
 * Forwards a failed code request for the old number to the dialog's uiHandler: a failure becomes
 * 101 with its text, and an exception becomes 102.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

class SendEmailCodeErrorListener implements ErrorCallback{
	final SendEmailCodeThread owner;
	
	SendEmailCodeErrorListener(SendEmailCodeThread enclosingInstance) {
		owner = enclosingInstance;
	}

	@Override
	public final void onFailure(int errorCode, String message) {
		owner.owner.owner.uiHandler.sendMessage(owner.owner.owner.uiHandler.obtainMessage(
				101, message));
	}

	@Override
	public final void onException(Exception e) {
		owner.owner.owner.uiHandler.sendMessage(owner.owner.owner.uiHandler.obtainMessage(
				102, e));
	}
}
