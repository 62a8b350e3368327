/*
 * Posts the list from FetchCityThread's query to GradeRuleDialog's handler as what 100, the
 * handler's page-result case.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class CitySuccessCallback implements ResultCallback {

	final FetchCityThread thread;

	CitySuccessCallback(final FetchCityThread thread) {
		this.thread = thread;
	}

	public final void onResult(final Object listObject) {
		this.thread.listener.dialog.handler.sendMessage(this.thread.listener.dialog.handler
				.obtainMessage(100, listObject));
	}

}
