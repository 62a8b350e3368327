/*
 * Reacts to the payment dialog's result. Only the value 1 dismisses the card detail dialog and
 * passes 1 on to its callback, if one was given.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

 final class CardPayResultCallback implements ResultCallback {
	CardPayResultCallback(CardPayClickListener dlg) {
		this.dlg2 = dlg;
	}

	private final CardPayClickListener dlg2;

	
	public final void onResult(Object param) {
		if (((Integer) param).intValue() == 1) {
			dlg2.dlg2.dismiss();
			if (dlg2.dlg2.callback != null) {
				dlg2.dlg2.callback.onResult(1);
			}
		}
	}
}
