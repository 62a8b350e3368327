/*
 * Reports a failed SMS code request to the password dialog's handler: a server failure goes as
 * what 1 with its description, and an exception as what 2.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class QueryErrorListener implements ErrorCallback
{
	
	QueryErrorListener(final QueryThread9 qt) {
		super();
		owner = qt;
	}
	
	public final void onFailure(final int errCode, final String desc) {
		owner.owner.owner.handler.sendMessage(owner.owner.owner.handler
				.obtainMessage(1, desc));
	}
	
	public final void onException(final Exception e) {
		owner.owner.owner.handler.sendMessage(owner.owner.owner.handler
				.obtainMessage(2, e));
	}
	
	final QueryThread9 owner;
}
