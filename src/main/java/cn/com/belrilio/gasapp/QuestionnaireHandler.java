/*
 * Turns load thread messages into UI on the handler's thread. Code 200 either shows the HTML held
 * in GasCardApi.appointmentStatus in the web view, or builds a page per question and attaches a
 * QuizPagerAdapter. Codes 201 and 202 toast errors, and 300 and 301 toast and then close the
 * dialog. Every message, handled or not, ends by hiding the progress layout.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.ui.QuizPagerAdapter;
import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.Question;
import cn.com.belrilio.model.Section;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

final class QuestionnaireHandler extends Handler {

	final QuestionnaireDialog dialog;

	QuestionnaireHandler(QuestionnaireDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void handleMessage(Message msg) {

		switch (msg.what) {
		case 200:
			// A non-empty status string takes priority: the result object must then be a String,
			// which becomes the title, and the pager is hidden.
			if (null != GasCardApi.appointmentStatus
					&& !GasCardApi.appointmentStatus.equals("")) {
				String postData = GasCardApi.appointmentStatus;
				dialog.webView.loadDataWithBaseURL(null, postData, "text/html",
						"utf-8", null);
				dialog.webView.requestFocus();
				dialog.webView.setVisibility(View.VISIBLE);
				dialog.viewPager.setVisibility(View.GONE);
				dialog.questionnaireTitle = (String) msg.obj;
			} else {

				dialog.questionnaire = (Section) msg.obj;
				dialog.questionnaireTitle = dialog.questionnaire.paperId;
				dialog.questions = dialog.questionnaire.getItems();
				// Types 1, 0 and 2 each pick a layout; a question of any other type adds no page,
				// so the page list can be shorter than the question list.
				for (int i = 0; i < dialog.questions.size(); i++) {
					if (((Question) dialog.questions.get(i)).getType() == 1) {
						dialog.questionViews.add(dialog.getLayoutInflater()
								.inflate(R.layout.questions, null));
					} else if (((Question) dialog.questions.get(i)).getType() == 0) {
						dialog.questionViews.add(dialog.getLayoutInflater()
								.inflate(R.layout.questionsitem, null));
					} else if (((Question) dialog.questions.get(i)).getType() == 2) {
						dialog.questionViews
								.add(dialog
										.getLayoutInflater()
										.inflate(R.layout.questionssingleitem,
												null));
					}
				}

				// The adapter also receives this handler and the progress layout, so it can post
				// back here.
				dialog.adapter = new QuizPagerAdapter(dialog.context, dialog,
						dialog.questionViews, dialog.progressLayout,
						dialog.questions, dialog.handler,
						dialog.questionnaireTitle);
				dialog.viewPager.setAdapter(dialog.adapter);
				dialog.viewPager.getParent().requestDisallowInterceptTouchEvent(
						false);
			}
			break;
		case 201:
			ToastUtil.showToast(dialog.context, (String) msg.obj);
			break;
		case 202:
			ToastUtil.showToast(dialog.context,
					ErrorMessages.getErrorMessage((Exception) msg.obj));
			break;
		case 300:
			ToastUtil.showToast(dialog.context, (String) msg.obj);
			dialog.dismiss();
			break;
		case 301:
			ToastUtil.showToast(dialog.context, (String) msg.obj);
			dialog.dismiss();
			break;
		}
		// Runs after every case, including codes with no branch.
		dialog.progressLayout.setVisibility(View.GONE);
	}
}
