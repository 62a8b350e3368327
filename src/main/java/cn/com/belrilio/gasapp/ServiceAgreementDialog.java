/*
 * Full-screen dialog for agreement text. Callers fill the public title and content fields, and
 * onCreate copies them into the layout's views. onCreate also hides the first text view and makes
 * the back button close the dialog.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class ServiceAgreementDialog extends Dialog {
	
	private TextView titleView;
	/**
	 * title and content are read only in onCreate, so they must be set before the dialog is first
	 * shown. Changes made later don't reach the views.
	 */
	public String title;
	public String content;
	private TextView text1View;
	private TextView contentView;
	Button backButton;
	
	public ServiceAgreementDialog(Context context) {
		super(context,R.style.dialog_fullscreen);
	}
	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.service_agreement);
		backButton=(Button)findViewById(R.id.back_btn);
		backButton.setOnClickListener(new ServiceAgreementCloseListener(this));
		titleView=(TextView)findViewById(R.id.service_title_text);
		titleView.setText(title);
		text1View=(TextView)findViewById(R.id.text1);
		text1View.setVisibility(View.GONE);
		contentView=(TextView)findViewById(R.id.text2);
		contentView.setText(content);
	}
}
