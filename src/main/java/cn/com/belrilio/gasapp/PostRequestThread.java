/*
 * Calls GasCardApi.saveMemberInfo on its own thread, with the JSON params and list passed as text.
 * Success reaches the dialog's messageHandler as what 100, and failures as 1001 or 1002.
 */
package cn.com.belrilio.gasapp;

import org.json.JSONArray;
import org.json.JSONObject;

import cn.com.belrilio.gascard.GasCardApi;

/**
 * Posts the edited member information to the server.
 */
final class PostRequestThread extends Thread {
	private final String requestName;
	private final JSONObject requestParams;
	private final JSONArray requestList;
	final MemberEditHandler owner;

	PostRequestThread(final MemberEditHandler editHandler,
			final String requestname, final JSONObject request,
			final JSONArray requestlist) {
		owner = editHandler;
		requestName = requestname;
		requestParams = request;
		requestList = requestlist;
	}

	public final void run() {
		// The phone number, verify code, nation code and member id are read from the dialog when
		// the thread runs, not when it is constructed.
		GasCardApi.saveMemberInfo(requestName, requestParams.toString(),
				owner.dialog.phoneNumber, requestList.toString(),
				owner.dialog.verifyCode, owner.dialog.nationCode,
				owner.dialog.memberIdValue, new PostSuccessCallback(this),
				new PostErrorCallback(this));
	}
}
