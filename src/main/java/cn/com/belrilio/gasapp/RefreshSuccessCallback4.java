/*
 * Posts the refreshed first page from RefreshThread2 to GradeRuleDialog's handler as what 100, the
 * handler's page-result case.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class RefreshSuccessCallback4 implements ResultCallback {

	final RefreshThread2 thread;

	RefreshSuccessCallback4(final RefreshThread2 thread2) {
		this.thread = thread2;
	}

	public final void onResult(final Object recordsObject) {
		this.thread.dialog.handler.sendMessage(this.thread.dialog.handler
				.obtainMessage(100, recordsObject));
	}
}
