/*
 * Keeps link navigation inside the dialog's WebView. When loading fails for an address that begins
 * with the URL given to showUrl, it shows a toast and closes the dialog; errors for other
 * addresses go only to the base class.
 */
package cn.com.belrilio.gasapp;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

final class WebPageViewClient extends WebViewClient {
	final WebPageDialog dialog;

	WebPageViewClient(final WebPageDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		if (failingUrl.startsWith(dialog.url)) {
			Toast.makeText(dialog.getContext(), "加载内容失败,请检查网络连接,然后重试!",
					Toast.LENGTH_LONG).show();
			dialog.dismiss();
		}
	}
}
