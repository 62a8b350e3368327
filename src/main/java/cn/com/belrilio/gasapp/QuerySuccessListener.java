/*
 * When the SMS code request succeeds, ignores the result and sends an empty message 3 to the
 * dialog's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class QuerySuccessListener implements ResultCallback
{
	
	QuerySuccessListener(final QueryThread9 qt) {
		super();
		owner = qt;
	}
	
	public final void onResult(final Object result) {
		owner.owner.owner.handler.sendEmptyMessage(3);
	}
	
	final QueryThread9 owner;
}
