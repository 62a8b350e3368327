/*
 * Forwards failures of the SMS code check to the password dialog's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class PhoneErrorListener implements ErrorCallback
{
	
	PhoneErrorListener(final QueryPhoneThread qt) {
		super();
		owner = qt;
	}
	
	public final void onFailure(final int errCode, final String desc) {
		// The server's error code becomes msg.what directly, so that code picks the handler's
		// branch; exceptions always use what 2.
		owner.owner.owner.handler.sendMessage(owner.owner.owner.handler
				.obtainMessage(errCode, desc));
	}
	
	public final void onException(final Exception e) {
		owner.owner.owner.handler.sendMessage(owner.owner.owner.handler
				.obtainMessage(2, e)); // 发送异常
	}
	
	final QueryPhoneThread owner;
}
