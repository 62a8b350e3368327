/*
 * ErrorCallback that hands failures to the host activity's handler, so the handler's thread deals
 * with them. onFailure passes the given what code with the message as obj. onException uses what
 * 502 with the exception as obj.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class ShaHandlerCallback implements ErrorCallback {

	final ShaTaskHost owner;

	ShaHandlerCallback(ShaTaskHost owner10) {
		owner = owner10;
	}

	@Override
	public final void onFailure(int what, String message) {
		owner.activity.handler.sendMessage(owner.activity.handler.obtainMessage(what,message));
	}

	@Override
	public final void onException(Exception e) {
		owner.activity.handler.sendMessage(owner.activity.handler.obtainMessage(502,e));
	}
}
