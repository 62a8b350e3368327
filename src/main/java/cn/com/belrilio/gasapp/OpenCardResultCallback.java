/*
 * On result 1 from the open-card dialog, closes the card detail dialog; any other value is
 * ignored.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

 final class OpenCardResultCallback implements ResultCallback {
	OpenCardResultCallback(OpenCardClickListener dlg) {
		this.dlg2 = dlg;
	}

	private final OpenCardClickListener dlg2;

	
	public final void onResult(Object param) {
		if (((Integer) param).intValue() == 1) {
			dlg2.dlg2.dismiss();
		}
	}
}
