/*
 * Turns a loadSafeManage result into empty message 10, which reads the bound flags from
 * GasCardApi's static fields.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class RefreshBindStateCallback implements ResultCallback {
	final AccountSafeDialog owner;

	RefreshBindStateCallback(AccountSafeDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onResult(Object result) {
		owner.messageHandler.sendEmptyMessage(10);
	}
}
