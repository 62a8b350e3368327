/*
 * Click handler for the add-card button. It copies the card number and SMS code into the dialog,
 * then checks them in order: card number format, non-empty code, network. Each failed check shows
 * its own message and stops there. If all pass, it shows the loading view and, when the click
 * throttle allows, starts AddCardThread in the background.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.Toast;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.CardNoValidator;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.NetworkUtils;

final class AddCardClickListener2 implements android.view.View.OnClickListener {

	final AddCardDialog dialog;
	
	AddCardClickListener2(AddCardDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		// The values are stored on the dialog rather than passed along, because AddCardThread
		// reads cardNo and authCode from the dialog when it runs.
		dialog.cardNo = dialog.cardNoInput.getText().toString();
		dialog.authCode = dialog.smsCodeInput.getText().toString();
		
		// The card number is checked before the code, so a bad number hides any problem with the
		// code.
		if (!CardNoValidator.isValidCardNo(dialog.cardNo)) {
			Toast.makeText(dialog.getContext(), R.string.cardNo_prompt_19,
					Toast.LENGTH_SHORT).show();
		} else if (dialog.authCode == null || dialog.authCode.length() == 0) {
			Toast.makeText(dialog.getContext(), R.string.auth_code,
					Toast.LENGTH_SHORT).show();
		} else if (!NetworkUtils.isNetworkAvailable(dialog.context)) {
			String msg = dialog.context.getResources().getString(R.string.net_no);
			String ok = dialog.context.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(dialog.context, msg, ok);
		} else {
			dialog.loadingView.setVisibility(View.VISIBLE);
			
			// ClickThrottle decides from its own timing whether this click is too soon. A new
			// AddCardThread starts only when it is not.
			if (!ClickThrottle.isClickTooSoon2s()) {
				new AddCardThread(this).start();
			}
			
		}
	}
	
}
