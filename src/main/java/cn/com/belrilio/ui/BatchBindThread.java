/*
 * Runs the batch-binding SMS request on its own thread. It passes callbacks that post back through
 * the adapter's handler, plus the adapter's query key, the group's a() value and the dialog's
 * selected JSON.
 */
package cn.com.belrilio.ui;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.gasapp.BatchBindingDialog;
import cn.com.belrilio.model.LoginState;

/**
 * 批量绑定线程类
 * 
 */
final class BatchBindThread extends Thread {
	private final LoginState group;
	/**
	 * Both callbacks read this to reach the adapter's handler.
	 */
	final GroupBatchBindListener listener;

	BatchBindThread(GroupBatchBindListener bind, LoginState group) {
		super();
		this.listener = bind;
		this.group = group;
	}

	@Override
	public final void run() {
				// selectedJson is a static field read when run executes, so the request uses
				// whatever selection the dialog holds at that moment, not at click time.
				GasCardApi.sendBindingSms(
						new BatchBindSuccessCallback(this),
						new BatchBindErrorCallback(this),
						listener.adapter.queryKey,
						group.a(),
						BatchBindingDialog.selectedJson);
	}
}
