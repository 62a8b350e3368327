/*
 * Posts the list returned by queryCardMemberCards to the coupon query dialog's handler as what
 * 101, which builds the card picker from it.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class CouponListSuccessListener implements ResultCallback {
	
	final CouponListThread owner;

	CouponListSuccessListener(final CouponListThread thread) {
		super();
		this.owner = thread;
	}

	@Override
	public final void onResult(final Object result) {
		this.owner.owner.handler.sendMessage(this.owner.owner.handler.obtainMessage(101, result));
	}
}
