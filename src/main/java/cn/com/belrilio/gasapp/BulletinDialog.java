/*
 * Full-screen dialog that shows one bulletin: a fixed header, the bold title, summary, publish
 * time and publisher as text, and the HTML body in a transparent WebView. All views are filled
 * once in onCreate from the public bulletin field, so changing bulletin after the dialog is
 * created does not refresh them.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import cn.com.belrilio.model.BulletinItem;

public final class BulletinDialog extends Dialog {
	/**
	 * Must be assigned before show(), because onCreate dereferences it and its publisher on first
	 * display.
	 */
	public BulletinItem bulletin;
	Context context;
	private Button backButton;
	private TextView headerText;
	private TextView titleText;
	private TextView summaryText;
	private TextView publishTimeText;
	private TextView publisherText;

	public BulletinDialog(final Context context) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_bulletin_layout);
		backButton = (Button) findViewById(R.id.back_btn);
		backButton.setOnClickListener(new BulletinCloseListener(this));
		String xiangxigonggaoString = context.getResources().getString(
				R.string.xiangxigonggao);
		headerText = (TextView) findViewById(R.id.service_title_text);
		headerText.setText(xiangxigonggaoString);
		titleText = (TextView) findViewById(R.id.title_t);
		titleText.setVisibility(View.VISIBLE);
		titleText.getPaint().setFakeBoldText(true);
		titleText.setText(new StringBuilder(String
				.valueOf(bulletin.title)).toString());
		summaryText = (TextView) findViewById(R.id.text1);
		summaryText.setText(new StringBuilder(String
				.valueOf(bulletin.summary)).toString());
		WebView bottom_webview = (WebView) findViewById(R.id.text2);
		int transparentColor = context.getResources().getColor(
				R.color.transparent);
		bottom_webview.setBackgroundColor(transparentColor);
		// Inline HTML with a null base URL; the transparent background lets the dialog's own
		// background show behind the content.
		bottom_webview.loadDataWithBaseURL(null, bulletin.content,
				"text/html", "utf-8", null);
		publishTimeText = (TextView) findViewById(R.id.text3);
		publishTimeText.setText(new StringBuilder(String
				.valueOf(bulletin.publishTime)).toString());
		publisherText = (TextView) findViewById(R.id.text4);
		// Only the text before the first space is shown, e.g. publisher "Desk Team" displays as
		// "Desk"; a publisher with no space is shown whole.
		publisherText.setText(new StringBuilder(String
				.valueOf(bulletin.publisher.split(" ")[0]))
				.toString());
	}
}
