/*
 * Full-screen FAQ dialog: onCreate inflates more_service_app and wires a back button and eight
 * question rows, each to its own listener. Every listener receives this dialog and reads its
 * context field, which the constructor sets. The two shown listeners use that context to build an
 * AgreementDialog from resource text.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class ServiceAppDialog extends Dialog {

	/**
	 * Held so onCreate can attach listeners; the views are found by id only after setContentView.
	 */
	private TextView serviceText1, serviceText2, serviceText3, serviceText4,serviceText5, serviceText6, serviceText7,serviceText8;


	Button backButton;


	//常见问题
	private View.OnClickListener serviceListener1 = new ServiceAppClickListener1(this);

	/**
	 * Listeners are created with the dialog during field initialization, before the constructor
	 * body stores context; they read dialog.context only when clicked, after it has been set.
	 */
	private View.OnClickListener serviceListener2 = new ServiceAppClickListener2(this);

	private View.OnClickListener serviceListener3 = new ServiceAppFaq3Listener(this);

	private View.OnClickListener serviceListener4 = new ServiceAppFaq4Listener(this);

	private View.OnClickListener serviceListener5 = new ServiceAppFaq5Listener(this);

	private View.OnClickListener serviceListener6 = new ServiceAppFaq6Listener(this);

	private View.OnClickListener serviceListener7 = new ServiceAppFaq7Listener(this);

	private View.OnClickListener serviceListener8 = new ServiceAppFaq8Listener(this);

	public ServiceAppDialog(Context context) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_service_app);
		//常见问题
		backButton = (Button)findViewById(R.id.btn_back);
		backButton.setOnClickListener(new ServiceAppDismissListener(this));
		// Each row's id matches the string resources its listener loads; for example, the
		// service_app_1 row shows R.string.service_app_1 as its first text.
		serviceText1 = (TextView)findViewById(R.id.service_app_1);
		serviceText1.setOnClickListener(serviceListener1);
		serviceText2 = (TextView)findViewById(R.id.service_app_2);
		serviceText2.setOnClickListener(serviceListener2);
		serviceText3 = (TextView)findViewById(R.id.service_app_3);
		serviceText3.setOnClickListener(serviceListener3);
		serviceText4 = (TextView)findViewById(R.id.service_app_4);
		serviceText4.setOnClickListener(serviceListener4);
		serviceText5 = (TextView)findViewById(R.id.service_app_5);
		serviceText5.setOnClickListener(serviceListener5);
		serviceText6 = (TextView)findViewById(R.id.service_app_6);
		serviceText6.setOnClickListener(serviceListener6);
		serviceText7 = (TextView)findViewById(R.id.service_app_7);
		serviceText7.setOnClickListener(serviceListener7);
		serviceText8 = (TextView)findViewById(R.id.service_app_8);
		serviceText8.setOnClickListener(serviceListener8);
	}

	/**
	 * A package-visible field so the FAQ listeners can reach resources and build further dialogs.
	 */
	Context context;
}
