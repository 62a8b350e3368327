/*
 * Forwards failures of the query run by FetchCityThread to GradeRuleDialog's handler. The error
 * code becomes the message what, and exceptions go as what 2.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class CityErrorCallback  implements ErrorCallback {

	final FetchCityThread thread;

	CityErrorCallback(final FetchCityThread thread) {
		this.thread = thread;
	}

	public final void onFailure(final int errorCode, final String errorMessage) {
		this.thread.listener.dialog.handler.sendMessage(this.thread.listener.dialog.handler
				.obtainMessage(errorCode, errorMessage));
	}

	public final void onException(final Exception exp) {
		this.thread.listener.dialog.handler.sendMessage(this.thread.listener.dialog.handler.obtainMessage(
				2, exp));
	}

}
