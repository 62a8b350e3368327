/*
 * Applies survey load results to the survey dialog. Code 200 sets the title, stores the items on
 * the dialog and binds them to the list through a new MemberCardAdapter. Codes 201 and 202 show a
 * toast, and any other code is ignored.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;

import cn.com.belrilio.model.Section;
import cn.com.belrilio.ui.MemberCardAdapter;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

final class ResultHandler2 extends Handler {
	ResultHandler2(SurveyDialog surveyDialog) {
		this.dialog = surveyDialog;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 200: {
			Section section = (Section) msg.obj;
			dialog.titleText.setText(section.getTitle());
			dialog.items = section.getItems();

			MemberCardAdapter memberSurveyAdapter = new MemberCardAdapter(dialog.items, dialog.context);
			dialog.listView.setAdapter(memberSurveyAdapter);
			break;
		}
		case 201: {
			ToastUtil.showToast(dialog.context, (String) msg.obj);
			break;
		}
		case 202: {
			ToastUtil.showToast(dialog.context, ErrorMessages.getErrorMessage((Exception) msg.obj));
			break;
		}
		}
	}

	private final SurveyDialog dialog;
}
