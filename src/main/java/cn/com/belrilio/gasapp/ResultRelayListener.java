/*
 * Error callback for a QueryKeyThread. A failure is posted to the owning dialog's handler as what
 * 43 with only the message, leaving out the code. An exception is posted as what 44.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class ResultRelayListener implements ErrorCallback {
	
	final QueryKeyThread owner;

	ResultRelayListener(final QueryKeyThread thread) {
		super();
		this.owner = thread;
	}

	@Override
	public final void onFailure(final int code, final String message) {		
		this.owner.owner.dialog.handler.sendMessage(this.owner.owner.dialog.handler.obtainMessage(43,message));
	}

	@Override
	public final void onException(final Exception e) {
		// 将异常交给界面处理
		this.owner.owner.dialog.handler.sendMessage(this.owner.owner.dialog.handler.obtainMessage(44, e));
	}
}
