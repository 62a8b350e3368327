/*
 * Replaces the WebView's JavaScript alert with a native AlertDialog that cannot be cancelled, so
 * OK is the only way out.
 */
package cn.com.belrilio.gasapp;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class JsAlertChromeClient extends WebChromeClient {
	final SHAActivity activity;

	JsAlertChromeClient(SHAActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		new AlertDialog.Builder(activity).setTitle("消息提示").setMessage(message)
				.setPositiveButton(android.R.string.ok, new JsAlertOkListener(this, result))
				.setCancelable(false).create().show();
		// Returning true tells the WebView the alert is handled here; the page waits until
		// JsAlertOkListener confirms the result.
		return true;
	}
}
