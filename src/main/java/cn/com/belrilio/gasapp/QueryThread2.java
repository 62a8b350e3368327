/*
 * Calls GasCardApi.sendSmsCode with the dialog's verifyCode on its own thread, reporting what 600
 * on success or 1001/1002 on failure.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class QueryThread2 extends Thread {
	final MemberEditDialog owner;

	QueryThread2(MemberEditDialog memberEditDialog) {
		owner = memberEditDialog;
	}

	public final void run() {
		GasCardApi.sendSmsCode(owner.verifyCode,
				new QuerySuccessCallback(this), new QueryErrorCallback(this));
	}
}
