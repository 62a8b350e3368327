/*
 * Runs GasCardApi.saveMemberInfo off the UI thread for the no-prompt path of handler case 300. It
 * takes the region keys, region JSON and interest JSON built there, and reads the phone,
 * verification code, nation code and member id from the dialog when run() executes.
 */
package cn.com.belrilio.gasapp;

import org.json.JSONArray;
import org.json.JSONObject;

import cn.com.belrilio.gascard.GasCardApi;

final class SubmitEditThread extends Thread {
	final MemberEditHandler handler;
	private final String selection;
	private final JSONObject payload;
	private final JSONArray interestArray;

	SubmitEditThread(MemberEditHandler handler, String selection, JSONObject payload,
			JSONArray interestArray) {
		this.handler = handler;
		this.selection = selection;
		this.payload = payload;
		this.interestArray = interestArray;
	}

	@Override
	public void run() {
		GasCardApi.saveMemberInfo(selection, payload.toString(),
				handler.dialog.phoneNumber, interestArray.toString(),
				handler.dialog.verifyCode, handler.dialog.nationCode,
				handler.dialog.memberIdValue, new SubmitSuccessCallback(
						this), new SubmitErrorCallback(
						this));
	}
}
