/*
 * Forwards member card query failures to AllocationDialog's handler. onFailure uses the failure
 * code itself as the message code, so what happens depends on AllocationHandler having a branch
 * for it, such as 105 or 999. onException always sends code 3 with the exception.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class CardListErrorCallback6 implements ErrorCallback {
	CardListErrorCallback6(ChangeCardThread parent) {
		this.owner = parent;
	}

	final ChangeCardThread owner;

	@Override
	public void onFailure(int code, String errorMessage) {
		this.owner.owner.dialog.handler.sendMessage(this.owner.owner.dialog.handler.obtainMessage(code,errorMessage));
	}

	@Override
	public void onException(Exception e) {
		this.owner.owner.dialog.handler.sendMessage(this.owner.owner.dialog.handler.obtainMessage(3, e));
	}
}
