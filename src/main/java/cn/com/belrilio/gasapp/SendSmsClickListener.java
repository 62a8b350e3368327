/*
 * Shows the loading view and requests an SMS code in the background; each click starts a new
 * SmsSendThread.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

 final class SendSmsClickListener implements View.OnClickListener {
	SendSmsClickListener(OpenCardDialog dlg) {
		this.dlg2 = dlg;
	}

	private final OpenCardDialog dlg2;

	
	public final void onClick(View v) {
		dlg2.loadingView.setVisibility(
				View.VISIBLE);
		new SmsSendThread(dlg2).start();
	}
}
