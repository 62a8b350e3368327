/*
 * Posts a load-more page to GradeRuleDialog's handler as what 100, where it is appended once an
 * adapter exists.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class LoadMoreSuccessCallback2  implements ResultCallback {

	final LoadMoreThread2 thread;

	LoadMoreSuccessCallback2(final LoadMoreThread2 thread) {
		this.thread = thread;
	}

	public final void onResult(final Object recordsObject) {
		this.thread.dialog.handler.sendMessage(this.thread.dialog.handler
				.obtainMessage(100, recordsObject));
	}
}
