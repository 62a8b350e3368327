/*
 * Applies open-card events on the UI thread; each handled case hides the loading view first.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.view.View;

 final class OpenCardStatusHandler extends Handler {
	OpenCardStatusHandler(OpenCardDialog dlg) {
		this.dlg2 = dlg;
	}

	private final OpenCardDialog dlg2;

	
	public final void handleMessage(Message msg) {
		
		switch (msg.what) {
		// Code 0 means the SMS request succeeded; msg.obj is shown as text in the info label.
		case 0:
			dlg2.loadingView.setVisibility(
					View.INVISIBLE);
			String info = (String) msg.obj;
			dlg2.infoLabel.setVisibility(View.VISIBLE);
			dlg2.infoLabel.setText(info);
			break;
		// The alert is shown, the dialog closes, and only then does the callback receive 1.
		case 1:
			dlg2.loadingView.setVisibility(
					View.INVISIBLE);
			dlg2.showAlert("开通成功!");
			dlg2.dismiss();
			if (dlg2.callback != null) {
				dlg2.callback.onResult(1);
			}
			break;
		// The error is alerted and the dialog closes, so retrying means opening it again.
		case 2:
			dlg2.loadingView.setVisibility(
					View.INVISIBLE);
			String error = (String) msg.obj;
			dlg2.showAlert(error);
			dlg2.dismiss();
			break;
		}
		super.handleMessage(msg);
	}
}
