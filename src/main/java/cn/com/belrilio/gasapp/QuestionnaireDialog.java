/*
 * Fullscreen questionnaire. With the network up it shows progress and loads on
 * QuestionnaireLoadThread, and QuestionnaireHandler then either fills the pager with one page per
 * question or shows returned HTML in the web view. The pager's scroller is replaced so page
 * changes use FixedDurationScroller. Back clears the static answer lists in QuizPagerAdapter
 * before closing.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.com.belrilio.ui.QuizPagerAdapter;
import cn.com.belrilio.model.Section;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.FixedDurationScroller;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.VoteSubmitViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class QuestionnaireDialog extends Dialog {

	private Button backButton, statisticsButton;
	Section questionnaire;
	VoteSubmitViewPager viewPager;
	/**
	 * Filled by the handler with one inflated layout per supported question, in question order.
	 */
	List questionViews = new ArrayList();
	List questions;
	QuizPagerAdapter adapter;
	RelativeLayout progressLayout;
	Context context;
	/**
	 * Passed to SurveyDialog by the results button; it is set by the handler, so it stays null
	 * until a load succeeds.
	 */
	String questionnaireTitle;
	Handler handler = new QuestionnaireHandler(this);
	WebView webView;

	public QuestionnaireDialog(Context context) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
	}

	public void goToPage(int index) {
		viewPager.setCurrentItem(index);
	}

	// 页面初始化
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.questionnaireinvestigationdialog);

		backButton = (Button) findViewById(R.id.back);
		webView = (WebView) findViewById(R.id.webview);
		progressLayout = (RelativeLayout) findViewById(R.id.progress);
		statisticsButton = (Button) findViewById(R.id.StatisticalResults);
		viewPager = (VoteSubmitViewPager) findViewById(R.id.viewpager);

		backButton.setOnClickListener(new DismissClickListener8(this));
		// Without network nothing loads, and the results button gets no listener.
		if (!NetworkUtils.isNetworkAvailable(context)) {
			String message = context.getResources().getString(R.string.net_no);
			String okButton = context.getResources()
					.getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(context, message, okButton);
		} else {
			progressLayout.setVisibility(View.VISIBLE);
			new QuestionnaireLoadThread(this).start();
			// Swap the pager's scroller through reflection
			try {
				Field mScroller;
				// mScroller is a private ViewPager field. If the lookup or the assignment fails,
				// the exception is swallowed and the pager keeps its default scroller.
				mScroller = ViewPager.class.getDeclaredField("mScroller");
				mScroller.setAccessible(true);
				FixedDurationScroller scroller = new FixedDurationScroller(
						viewPager.getContext());
				mScroller.set(viewPager, scroller);
			} catch (NoSuchFieldException e) {
			} catch (IllegalArgumentException e) {
			} catch (IllegalAccessException e) {
			}
			statisticsButton.setOnClickListener(new ResultsClickListener(this));
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Clearing the lists before dismissing resets answers shared through static fields, so the
		// next questionnaire starts empty; the event still reaches the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (null != QuizPagerAdapter.answers) {
				QuizPagerAdapter.answers.clear();
				QuizPagerAdapter.answers = null;
			}
			if (null != QuizPagerAdapter.answerIds) {
				QuizPagerAdapter.answerIds.clear();
				QuizPagerAdapter.answerIds = null;
			}
			this.dismiss();
		}
		return super.onKeyDown(keyCode, event);
	}

}
