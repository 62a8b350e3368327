/*
 * Fills a full-screen dialog with the member's account, name, certificate type and a masked
 * certificate number, all read from GasCardApi's static fields. The back button closes it, and the
 * register button swaps it for a MemberInfoDialog. The static instance is set in onCreate, so
 * getInstance returns null until a dialog has been created and afterwards the latest one whose
 * onCreate ran.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import cn.com.belrilio.gascard.GasCardApi;

/**
 * Shows the registered member's account and certificate details.
 * 
 */
public final class MemberRegistrationDialog extends Dialog {
	private static MemberRegistrationDialog instance;
	private Button backButton;
	private Button registerButton;
	private TextView accountText;
	Context context;// Parent
	private TextView memberNameText;
	private TextView certTypeText;
	private TextView certNumberText;

	public MemberRegistrationDialog(Context context2) {
		super(context2, R.style.dialog_fullscreen);
		context = context2;
	}
	public static MemberRegistrationDialog getInstance(){
		return instance;
	}
	@Override
	protected final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.memberregistration);
		instance = this;
		accountText = (TextView) findViewById(R.id.account);
		memberNameText = (TextView) findViewById(R.id.membername);
		registerButton = (Button) findViewById(R.id.register);
		certTypeText = (TextView) findViewById(R.id.CertificateLeixing);
		certNumberText = (TextView) findViewById(R.id.Certificatehaoma);
		backButton = (Button) findViewById(R.id.back);
		backButton.setOnClickListener(new DismissClickListener3(this));
		registerButton.setOnClickListener(new RegisterClickListener(this));
		accountText.setText(GasCardApi.account);
		memberNameText.setText(GasCardApi.memberName);
		certTypeText.setText(GasCardApi.memberIdTypeName);
		// Masking keeps all but the last four characters, so "123456789" becomes "12345****". Four
		// or fewer characters become "****", and a null or empty value shows nothing.
		if (GasCardApi.memberIdNo != null && !"" .equals(GasCardApi.memberIdNo)) {
			if (GasCardApi.memberIdNo.length() > 4) {
				String certNumber = GasCardApi.memberIdNo;
				certNumber = certNumber.substring(0, certNumber.length() - 4);
				certNumber += "****";
				certNumberText.setText(certNumber);
			} else {
				certNumberText.setText("****");
			}
		} else {
			certNumberText.setText("");
		}
	}
}
