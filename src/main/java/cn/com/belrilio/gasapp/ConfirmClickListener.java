package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

/**
 * With changesPending set, this discards edits by reloading from GasCardApi and returning to view
 * mode. Otherwise the prompt was the card-unbinding warning, so it submits.
 */
final class ConfirmClickListener implements
		View.OnClickListener {

	final LoginPromptDialog owner;

	private final Dialog dialog;

	ConfirmClickListener(LoginPromptDialog dialog1, Dialog d) {
		owner = dialog1;
		dialog = d;
	}

	@Override
	public final void onClick(View v) {
		if (owner.changesPending) {
			owner.showUserInfo();
			owner.dateLayout.setVisibility(View.GONE);
			owner.typeLayout.setVisibility(View.GONE);
			owner.industryLayout.setVisibility(View.GONE);
			owner.saveTopButton.setVisibility(View.GONE);
			owner.saveButton.setVisibility(View.GONE);
			owner.editButton.setVisibility(View.VISIBLE);
			owner.disableInputs();
			dialog.dismiss();
		} else {
			owner.trySubmit();
			dialog.dismiss();
		}
	}

}
