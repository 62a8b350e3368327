/*
 * Fullscreen list of survey results for one questionnaire id, with a ResultHandler2 bound to this
 * dialog. onCreate binds the list, title and back views, then starts SurveyLoadThread when the
 * network is up.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

import java.util.List;

public final class SurveyDialog extends Dialog {

	ListView listView;
	List items;
	TextView titleText;
	Handler handler = new ResultHandler2(this);
	String questionnaireId;
	Context context;
	private Button backButton;

	public SurveyDialog(Context context, String questionnaireId) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
		this.questionnaireId = questionnaireId;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.questionnairesurvey);

		backButton = (Button) findViewById(R.id.back);
		listView = (ListView) findViewById(R.id.xListView);
		titleText = (TextView) findViewById(R.id.QuestionnaireInvestigation);
		// The back button gets a DismissClickListener9 built with this dialog.
		backButton.setOnClickListener(new DismissClickListener9(this));

		// With no network an alert is shown and nothing loads; unlike the other dialogs here, no
		// progress layout is shown while loading.
		if (!NetworkUtils.isNetworkAvailable(context)) {
			String message = context.getResources().getString(R.string.net_no);
			String okButton = context.getResources()
					.getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(context, message, okButton);
		} else {
			new SurveyLoadThread(this).start();
		}
	}

}
