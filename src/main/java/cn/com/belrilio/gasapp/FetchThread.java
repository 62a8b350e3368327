/*
 * Calls GasCardApi.requestVerifyCode for the dialog's phoneNumber off the calling thread,
 * reporting through FetchSuccessCallback and FetchErrorCallback.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class FetchThread extends Thread {
	final MemberEditDialog owner;

	FetchThread(MemberEditDialog memberEditDialog) {
		owner = memberEditDialog;
	}

	public final void run() {
		GasCardApi.requestVerifyCode(owner.phoneNumber,
				new FetchSuccessCallback(this), new FetchErrorCallback(this));
	}
}
