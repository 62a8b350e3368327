/*
 * Posts empty message 0 to the dialog's uiHandler when the new-number code request succeeds.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

class SendPhoneCodeSuccessListener implements ResultCallback{
	final SendPhoneCodeThread owner;
	
	SendPhoneCodeSuccessListener(SendPhoneCodeThread enclosingInstance) {
		owner = enclosingInstance;
	}

	@Override
	public final void onResult(Object result) {
		owner.owner.owner.uiHandler.sendEmptyMessage(0);
	}
}
