/*
 * Posts empty message 300 to the dialog's uiHandler after the phone check succeeds.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

class ValidateSuccessListener implements ResultCallback{
	final ValidatePhoneThread owner;
	ValidateSuccessListener(ValidatePhoneThread enclosingInstance){ owner = enclosingInstance;}
	
	@Override
	public final void onResult(Object result) {
		owner.owner.owner.uiHandler.sendEmptyMessage(300);
	}
}
