/*
 * Worker thread that calls GasCardApi.queryCardMemberCards; its listeners post the outcome to the
 * owning coupon query dialog's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class CouponListThread extends Thread {
	
	final CouponQueryDialog owner;

	CouponListThread(final CouponQueryDialog owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void run() {
	  GasCardApi.queryCardMemberCards(new CouponListSuccessListener(this), new CouponListErrorListener(this));
	}
}
