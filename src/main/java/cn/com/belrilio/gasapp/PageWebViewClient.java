/*
 * Keeps the main WebView on three URL prefixes held by the activity: defaultUrl, waterDefaultUrl
 * and noNetworkUrl. Pages under those load in place, and any other navigation is stopped and shown
 * in a WebPageDialog. On finish, the default pages restore the province from a cookie and the
 * no-network page clears the province text.
 */
package cn.com.belrilio.gasapp;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PageWebViewClient extends WebViewClient {
	final SHAActivity activity;

	PageWebViewClient(SHAActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		if (url.startsWith(activity.defaultUrl) || url.startsWith(activity.waterDefaultUrl)) {
			activity.restoreProvinceFromCookie();
		} else if (url.startsWith(activity.noNetworkUrl)) {
			activity.provinceText.setText("");
		} else {
			super.onPageFinished(view, url);
		}
	}

	@Override
	public final void onPageStarted(WebView mWebView, String url, Bitmap favicon) {
		// Fallback for URLs that reach the WebView's own loading, such as those
		// shouldOverrideUrlLoading declines.
		if (url.startsWith(activity.defaultUrl) || url.startsWith(activity.noNetworkUrl) || url.startsWith(activity.waterDefaultUrl)) {
			super.onPageStarted(mWebView, url, favicon);
		} else {
			// 停止跳转
			mWebView.stopLoading();
			// 显示网页内容
			WebPageDialog diolog = new WebPageDialog(activity);
			diolog.show();
			diolog.showUrl(url);
		}
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		// Only a failing defaultUrl page swaps in the no-network page; errors elsewhere get just
		// the base handling.
		if (failingUrl.startsWith(activity.defaultUrl)) {
			activity.browserView.loadUrl(activity.noNetworkUrl);
		}
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		boolean flag = false;
		// For the three allowed prefixes the view loads the URL itself and true is returned; for
		// others false lets loading begin, and onPageStarted then stops it and opens the dialog.
		if (url.startsWith(activity.defaultUrl) || url.startsWith(activity.noNetworkUrl) || url.startsWith(activity.waterDefaultUrl)) {
			view.loadUrl(url);
			flag = true;
		}
		return flag;
	}
}
