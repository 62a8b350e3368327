/*
 * Calls GasCardApi.queryMemberUpdateInfo on its own thread; the result arrives at
 * MemberEditDialog's messageHandler as what 1000, and failures as 1001 or 1002.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

/**
 * Loads the member information for {@link MemberEditDialog}.
 */
final class MemberUpdateThread extends Thread {
	final MemberEditDialog owner;

	MemberUpdateThread(MemberEditDialog memberEditDialog) {
		owner = memberEditDialog;
	}

	public final void run() {
		GasCardApi.queryMemberUpdateInfo(new LoadDataSuccessCallback(this),
				new LoadDataErrorCallback(this));
	}
}
