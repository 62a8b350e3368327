package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

/**
 * Sends the fields captured by validateAndSubmit off the main thread; outcomes come back through
 * the dialog's handler.
 */
final class SubmitThread extends Thread {
	final LoginPromptDialog owner;

	SubmitThread(LoginPromptDialog dialog) {
		owner = dialog;
	}

	@Override
	public final void run() {
		GasCardApi.updatePersonInfo(owner.name, owner.idType,
				owner.idNo.replace("", ""), owner.phone, owner.email,owner.birthday, owner.gender, owner.residence,
				owner.address, owner.industry, owner.workUnit,
				owner.workAddress, owner.car1, owner.car2,
				new UpdateSuccessListener(this),
				new UpdateErrorListener(this));
	}

}
