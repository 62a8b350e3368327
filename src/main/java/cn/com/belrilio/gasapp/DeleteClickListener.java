/*
 * Handles a row's delete button: it reads the row index from the button's tag, rechecks the
 * network, and then either starts DeleteCardThread or shows an offline alert.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class DeleteClickListener implements View.OnClickListener {
	DeleteClickListener(BookingCardDialog cardDialog) {
		owner = cardDialog;
	}

	final BookingCardDialog owner;

	public final void onClick(View view) {
		// The tag is the loop index ListHandler set when it drew the row; a button without a tag
		// would make this unboxing cast throw.
		int index = (Integer) view.getTag();
		owner.networkAvailable = NetworkUtils
				.isNetworkAvailable(owner.context);
		if (!owner.networkAvailable) {
			String message = owner.context.getResources().getString(
					R.string.net_no);
			String btnText = owner.context.getResources().getString(
					R.string.btn_ok);
			AlertDialogs.showAlertForContext(owner.context, message,
					btnText);
			return;
		}
		new DeleteCardThread(this, index).start();
	}
}
