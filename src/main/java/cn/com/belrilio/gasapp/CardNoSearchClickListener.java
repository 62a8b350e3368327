/*
 * Click handler for the get-code button. It reads the card number into the dialog's cardNoText and
 * rejects, in order, an empty number, an invalid one and a missing network. If all pass, it shows
 * the loading view and starts CardNoSearchThread.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.Toast;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.CardNoValidator;
import cn.com.belrilio.util.NetworkUtils;

final class CardNoSearchClickListener implements android.view.View.OnClickListener {

	final AddCardDialog dialog;
	
	CardNoSearchClickListener(AddCardDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		// Stored on the dialog because CardNoSearchThread, and later CardConfirmThread, read
		// cardNoText from there.
		dialog.cardNoText = dialog.cardNoInput.getText().toString();
		// An empty field gets its own prompt before the format check runs.
		if (dialog.cardNoText == null || dialog.cardNoText.length() == 0) {
			Toast.makeText(dialog.getContext(), R.string.cardNo_prompt_null,
					Toast.LENGTH_SHORT).show();
		} else if (!CardNoValidator.isValidCardNo(dialog.cardNoText)) {
			Toast.makeText(dialog.getContext(), R.string.cardNo_prompt_19,
					Toast.LENGTH_SHORT).show();
		} else if (!NetworkUtils.isNetworkAvailable(dialog.context)) {
			String msg = dialog.context.getResources().getString(R.string.net_no);
			String ok = dialog.context.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(dialog.context, msg, ok);
		} else {
			// The loading view stays visible until DialogHandler receives the lookup result.
			dialog.loadingView.setVisibility(View.VISIBLE);
			new CardNoSearchThread(this).start();
		}
	}
	
}
