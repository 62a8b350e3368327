/*
 * Full-screen dialog with a JavaScript-enabled, uncached WebView. showUrl records the address for
 * the error check in WebPageViewClient and loads it.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

public final class WebPageDialog extends Dialog {
	String url;
	private WebView webView;

	public WebPageDialog(final Context context) {
		super(context, R.style.dialog_fullscreen);
	}

	/**
	 * webView is assigned in onCreate, so call this only after show() has created the dialog.
	 */
	public final void showUrl(String address) {
		this.url = address;
		webView.loadUrl(address);
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.browser);
		webView = (WebView) findViewById(R.id.wb);
		WebSettings webSettings = webView.getSettings();
		webView.setHorizontalScrollBarEnabled(true);
		webView.setVerticalScrollBarEnabled(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.setWebViewClient(new WebPageViewClient(this));
	}
}
