/*
 * Posts the verification-code request result to the owner's handler as message 0, moving it off
 * the worker thread.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class LoadDataSuccessCallback2 implements ResultCallback {
	
	final LoadDataThread4 task;
	
	LoadDataSuccessCallback2(LoadDataThread4 task) {
		super();
		this.task = task;
	}

	@Override
	public void onResult(Object result) {
		task.host.owner.handler.sendMessage(
				task.host.owner.handler.obtainMessage(0, result));
	}

}
