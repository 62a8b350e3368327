package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
	final ProductDetailsDialog owner;
	
	private final Dialog dialog;
	private final Context context;

	
	ConfirmClickListener(
			ProductDetailsDialog owner, Dialog dialogAlert, Context context) {
		this.owner = owner;
		dialog = dialogAlert;
		this.context = context;
	}

	public final void onClick(View view) {
		// Both dialogs are closed before the cart opens, so neither stays behind the cart dialog.
		dialog.dismiss();
		owner.dismiss();
		new ShoppingCartDialog(context).show();
	}
}
