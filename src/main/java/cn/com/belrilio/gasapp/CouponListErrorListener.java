/*
 * Relays failures of the bound-card list query to the coupon query dialog's handler. A failure
 * keeps its code as what with the message as obj. An exception goes as what 3.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class CouponListErrorListener implements ErrorCallback {
	
	final CouponListThread owner;

	CouponListErrorListener(final CouponListThread owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onFailure(final int code, final String message) {
		this.owner.owner.handler.sendMessage(this.owner.owner.handler.obtainMessage(code, message));
	}

	@Override
	public final void onException(final Exception e) {
		this.owner.owner.handler.sendMessage(this.owner.owner.handler.obtainMessage(3, e));
	}
}
