/*
 * Forwards verification-code request errors to the owner's handler: a failure is sent with its
 * status code as what and its text as obj, and an exception as message 2.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class LoadDataErrorCallback2 implements ErrorCallback {
	
	final LoadDataThread4 task;
	
	LoadDataErrorCallback2(LoadDataThread4 task) {
		super();
		this.task = task;
	}

	@Override
	public void onFailure(int statusCode, String message) {
		task.host.owner.handler.sendMessage(
				task.host.owner.handler.obtainMessage(statusCode,message));
		
	}

	@Override
	public void onException(Exception e) {
		task.host.owner.handler.sendMessage(
				task.host.owner.handler.obtainMessage(2,e));
	}

}
