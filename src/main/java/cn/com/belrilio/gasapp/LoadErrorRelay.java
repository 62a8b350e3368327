/*
 * Error relay for WaterCardLoadThread. Failures reach the transfer dialog's handler with the
 * server code as message type. Exceptions go as type 2, which WaterCardDialogHandler toasts.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class LoadErrorRelay implements ErrorCallback{
	
	final WaterCardLoadThread loadThread;
	
	LoadErrorRelay(WaterCardLoadThread loadThread){
		this.loadThread=loadThread;
	}
	@Override
	public final void onFailure(int code, String message) {
		
		this.loadThread.dialog.handler.sendMessage(this.loadThread.dialog.handler.obtainMessage(code, message));
	}

	@Override
	public final void onException(Exception exception) {
		
		this.loadThread.dialog.handler.sendMessage(this.loadThread.dialog.handler.obtainMessage(2, exception));
	}

}
