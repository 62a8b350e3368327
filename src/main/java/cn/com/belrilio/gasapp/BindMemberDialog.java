/*
 * A full-screen dialog built on the bindmember layout. In onCreate it binds its edits and buttons
 * and checks the network once. It gives the back, get-code and register buttons each their own
 * listener class. It fills the account and member-name labels from static GasCardApi fields. The
 * two handlers are created with the dialog, so they exist before onCreate runs. The listeners and
 * handlers work through the dialog's package-visible fields, such as the phone edits and the
 * pending code and phone values.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.NetworkUtils;

public final class BindMemberDialog extends Dialog {
	boolean networkAvailable;
	private Button registerButton;
	private TextView accountView;
	private TextView memberNameView;
	Context context;
	String emptyText = "";
	EditText newPhoneEdit;
	EditText verificationCodeEdit;
	private Button backButton;
	/**
	 * Both handlers are built at construction and get this dialog, so posts can reach it even
	 * before the views are bound.
	 */
	Handler dataHandler = new CountdownHandler2(this);
	String newPhoneValue;
	Handler uiHandler = new BindHandler(this);
	EditText oldPhoneEdit;
	String oldPhoneValue;
	EditText certificateTypeEdit;
	String pendingCode;
	String pendingPhone;
	Button getCodeButton;
	boolean flagUnused;

	public BindMemberDialog(Context context) {
		// The dialog_fullscreen style goes to the superclass. context is kept for the network
		// check and for the listeners.
		super(context, R.style.dialog_fullscreen);
		this.context = context;
	}

	@Override
	protected final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.bindmember);
		this.accountView = ((TextView) findViewById(R.id.account));
		this.memberNameView = ((TextView) findViewById(R.id.membername));
		this.certificateTypeEdit = ((EditText) findViewById(R.id.CertificateLeixing));
		this.registerButton = ((Button) findViewById(R.id.register));

		this.oldPhoneEdit = ((EditText) findViewById(R.id.oldphonenum));
		this.newPhoneEdit = ((EditText) findViewById(R.id.newphonenum));
		this.verificationCodeEdit = ((EditText) findViewById(R.id.VerificationCode));

		this.getCodeButton = ((Button) findViewById(R.id.getVerificationCode));
		// The network state is sampled here and again on each register click.
		this.networkAvailable = NetworkUtils.isNetworkAvailable(this.context);
		this.backButton = ((Button) findViewById(R.id.back));
		this.backButton.setOnClickListener(new DismissClickListener17(this));
		this.getCodeButton.setOnClickListener(new SendCodeClickListener3(this));
		this.registerButton.setOnClickListener(new SubmitClickListener5(this));

		// These fields are read only here, so later changes to them do not show until the dialog
		// is created again.
		this.accountView.setText(GasCardApi.account);
		this.memberNameView.setText(GasCardApi.memberName);
	}
}
