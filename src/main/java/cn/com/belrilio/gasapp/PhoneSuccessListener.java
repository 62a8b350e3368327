/*
 * When the SMS code check passes, ignores the result and sends an empty message 4 to the dialog's
 * handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class PhoneSuccessListener implements ResultCallback
{
	
	PhoneSuccessListener(final QueryPhoneThread qt) {
		super();
		owner = qt;
	}
	
	public final void onResult(final Object result) {
		owner.owner.owner.handler.sendEmptyMessage(4);
	}
	
	final QueryPhoneThread owner;
}
