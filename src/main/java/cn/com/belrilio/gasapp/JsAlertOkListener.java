/*
 * Confirms the pending JsResult when the dialog's OK button is pressed, letting the page's blocked
 * JavaScript alert call return.
 */
package cn.com.belrilio.gasapp;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsAlertOkListener implements DialogInterface.OnClickListener {
	final JsAlertChromeClient chromeClient;
    private final JsResult result;

    JsAlertOkListener(JsAlertChromeClient chromeClient, JsResult result) {
		this.chromeClient = chromeClient;
		this.result = result;
	}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }

}
