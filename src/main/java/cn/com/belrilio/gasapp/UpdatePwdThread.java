/*
 * Sends the new password and the typed SMS code for the current card's member off the UI thread.
 * The field texts are read when run starts, after CommitClickListener has checked the length and
 * the match.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class UpdatePwdThread extends Thread {
	final UpdatePwdDialog dialog;

	UpdatePwdThread(UpdatePwdDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public final void run() {
		GasCardApi.setPayPassword(GasCardApi.currentCard.memberId,
				dialog.pwdEdit.getText().toString(), dialog.smsCodeEdit
						.getText().toString(),
				new UpdatePwdSuccessCallback(this), new UpdatePwdErrorCallback(
						this));
	}
}
