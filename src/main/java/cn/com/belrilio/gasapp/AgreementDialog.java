/*
 * A full-screen dialog that shows a title and two text blocks taken from its public fields.
 * Callers must set title, content1 and content2 before the dialog is first shown, because onCreate
 * copies them into the views only once.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

public final class AgreementDialog extends Dialog {

	public boolean accepted = false;

	public String title;

	public String content1;

	public String content2;

	private TextView titleView;

	private TextView content1View;

	private TextView content2View;

	Button backButton;

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.service_agreement);
		backButton = (Button) findViewById(R.id.back_btn);
		// The back button only dismisses the dialog; it does not change accepted.
		backButton.setOnClickListener(new AgreementBackListener(this));
		titleView = (TextView) findViewById(R.id.service_title_text);
		// A later change to title, content1 or content2 does not reach these views.
		titleView.setText(title);
		content1View = (TextView) findViewById(R.id.text1);
		content1View.setText(content1);
		content2View = (TextView) findViewById(R.id.text2);
		content2View.setText(content2);
	}

	public AgreementDialog(Context context) {
		super(context, R.style.dialog_fullscreen);
	}
}
