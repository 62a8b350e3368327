/*
 * Switches LoginPromptDialog from view mode to edit mode, but only when a network is available;
 * offline it shows an alert and changes nothing. In edit mode, both save buttons, the picker rows
 * and both gender options are shown, and the typed inputs are enabled. The ID type, birthday and
 * industry fields stay disabled because they change only through their pickers.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.view.WindowManager;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class EditClickListener implements View.OnClickListener {

	private final LoginPromptDialog target;

	EditClickListener(LoginPromptDialog l) {
		target = l;
	}

	@Override
	public final void onClick(View v) {
		if (NetworkUtils.isNetworkAvailable(target.context)) {
			// The dialog sets this flag in view mode and saveOrConfirm sets it again when leaving
			// edit mode.
			target.getWindow().clearFlags(
					WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
			target.editButton.setVisibility(View.GONE);
			target.saveTopButton.setVisibility(View.VISIBLE);
			target.boyLayout.setVisibility(View.VISIBLE);
			target.girlLayout.setVisibility(View.VISIBLE);
			target.dateLayout.setVisibility(View.VISIBLE);
			target.industryLayout.setVisibility(View.VISIBLE);
			target.typeLayout.setVisibility(View.VISIBLE);
			target.saveButton.setVisibility(View.VISIBLE);

			target.maleCheckBox.setVisibility(View.VISIBLE);
			target.femaleCheckBox.setVisibility(View.VISIBLE);
			target.maintenanceMessageView
					.setText(R.string.change_msg_weihu);
			target.nameInput.setEnabled(true);
			target.idNoInput.setEnabled(true);
			// Reloads the unmasked ID and phone from GasCardApi over the masked text, so edits and
			// saveOrConfirm's comparison use the real values.
			target.idNoInput.setText(GasCardApi.memberIdNo);
			target.phoneInput.setEnabled(true);
			target.phoneInput.setText(GasCardApi.memberPhone);
			target.emailInput.setEnabled(true);
			target.residenceInput.setEnabled(true);
			target.addressInput.setEnabled(true);
			target.workUnitInput.setEnabled(true);
			target.workAddressInput.setEnabled(true);
			target.car1Input.setEnabled(true);
			target.car2Input.setEnabled(true);
		} else {
			AlertDialogs.showAlertForContext(target.context,
					target.context.getResources().getString(R.string.net_no),
					target.context.getResources().getString(R.string.btn_ok));
		}
	}

}
