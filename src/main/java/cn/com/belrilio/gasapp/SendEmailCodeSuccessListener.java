/*
 * Posts empty message 0 to the dialog's uiHandler when the old-number code request succeeds.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

class SendEmailCodeSuccessListener implements ResultCallback{
	final SendEmailCodeThread owner;
	
	SendEmailCodeSuccessListener(SendEmailCodeThread enclosingInstance){owner = enclosingInstance;}
	@Override
	public final void onResult(Object result) {
		owner.owner.owner.uiHandler.sendEmptyMessage(0);
	}
}
