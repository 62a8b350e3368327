/*
 * Cancel-button listener for the prompt that ShaKefuCallClickListener builds. A click only
 * dismisses the dialog passed to the constructor.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

final class ShaKefuCallCancelClickListener implements View.OnClickListener {

	final ShaKefuCallClickListener owner;
	
	private final Dialog dialog;
	
	ShaKefuCallCancelClickListener(ShaKefuCallClickListener owner10,
			Dialog dialog11)
	{
		this.owner = owner10;
		this.dialog = dialog11;
	}
	
	@Override
	public final void onClick(View arg0) {
		dialog.dismiss();
	}
}
