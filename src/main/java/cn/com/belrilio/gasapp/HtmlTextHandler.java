/*
 * Shows HTML text in the about-points dialog on the UI thread. It acts on messages with arg1 0 and
 * the markup in obj, not on msg.what; other arg1 values are ignored.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.text.Html;

final class HtmlTextHandler extends Handler {
	HtmlTextHandler(AboutPointDialog dlg2) {
		dlg = dlg2;
	}
	private final AboutPointDialog dlg;

	public final void handleMessage(Message msg) {
		
		switch (msg.arg1) {
			case 0:
				String text =	(String) msg.obj;
				dlg.pointsText.setText(Html.fromHtml(text));
				break;
			default:
				break;
		}
	}
}
