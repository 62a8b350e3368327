/*
 * Runs one network call off the UI thread. Built with a LoginPromptDialog, it sends that dialog's
 * stored profile fields to GasCardApi.updatePersonInfo, and the listeners report back through the
 * dialog's handler. Built with a SubmitClickListener4, it creates an appointment instead.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class SubmitThread extends Thread {
	final LoginPromptDialog owner;

	SubmitClickListener4 clickListener;

	SubmitThread(LoginPromptDialog dialog) {
		owner = dialog;
	}

	/** The appointment (booking card) submit; outcomes come back through AppointmentDialog's handler. */
	SubmitThread(SubmitClickListener4 paramSubmitClickListener) {
		owner = null;
		this.clickListener = paramSubmitClickListener;
	}

	@Override
	public final void run() {
		// Only the appointment constructor sets clickListener, so it selects the call; owner is
		// null on that path.
		if (clickListener != null) {
			GasCardApi.createAppointment(new SubmitSuccessCallback4(this),new SubmitErrorCallback4(this),clickListener.dialog.cardId,AppointmentDialog.customerId,clickListener.dialog.selectedTime);
			return;
		}
		GasCardApi.updatePersonInfo(owner.name, owner.idType,
				owner.idNo.replace("", ""), owner.phone, owner.email,owner.birthday, owner.gender, owner.residence,
				owner.address, owner.industry, owner.workUnit,
				owner.workAddress, owner.car1, owner.car2,
				new UpdateSuccessListener(this),
				new UpdateErrorListener(this));
	}

}
