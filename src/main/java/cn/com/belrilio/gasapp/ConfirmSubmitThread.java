/*
 * Runs GasCardApi.saveMemberInfo off the UI thread with the region keys, region JSON and interest
 * JSON built by ConfirmSubmitClickListener, plus the phone, verification code, nation code and
 * member id read from the dialog at run time.
 */
package cn.com.belrilio.gasapp;

import org.json.JSONArray;
import org.json.JSONObject;

import cn.com.belrilio.gascard.GasCardApi;

final class ConfirmSubmitThread extends Thread {
	/**
	 * Both callbacks go through this to reach the dialog's handler.
	 */
	final ConfirmSubmitClickListener parent;
	private final String selection;
	private final JSONObject payload;
	private final JSONArray interestArray;

	ConfirmSubmitThread(ConfirmSubmitClickListener parent, String selection, JSONObject payload,
								 JSONArray interestArray) {
		this.parent = parent;
		this.selection = selection;
		this.payload = payload;
		this.interestArray = interestArray;
	}

	@Override
	public void run() {
		GasCardApi.saveMemberInfo(selection, payload.toString(),
				parent.handler.dialog.phoneNumber, interestArray.toString(),
				parent.handler.dialog.verifyCode, parent.handler.dialog.nationCode,
				parent.handler.dialog.memberIdValue, new ConfirmSubmitSuccessCallback(
						this), new ConfirmSubmitErrorCallback(
						this));
	}
}
