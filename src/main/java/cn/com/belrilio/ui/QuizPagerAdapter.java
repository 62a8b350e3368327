/*
 * Pages a questionnaire: each position shows a prebuilt view from pageViews, and instantiateItem
 * fills it for the question at the same index. Controls are wired by question type: 1 as
 * checkboxes, 0 as a radio group, 2 as a text field. Chosen answers live in the static answers and
 * answerIds lists, which the listener classes change together through this adapter's package
 * fields, and each new adapter replaces both lists. notifyDataSetChanged and getItemPosition
 * together make the pager rebuild every page once.
 */
package cn.com.belrilio.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.TextWatcher;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.belrilio.gasapp.QuestionnaireDialog;
import cn.com.belrilio.gasapp.R;
import cn.com.belrilio.model.AnswerRecord;
import cn.com.belrilio.model.CardUsage;
import cn.com.belrilio.model.Question;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"ResourceAsColor"})
public final class QuizPagerAdapter extends PagerAdapter {
    private static final View.OnClickListener emptyClickListener = null;
    // Option ids of the stored records, index-aligned with answers; each listener adds to or
    // removes from both lists at the same index.
    public static List answerIds;
    // AnswerRecord objects for every question answered so far; they are static, so they are shared
    // through the class and reset by each constructor call.
    public static List answers;
    private View currentView;
    // Record being built for a multi-choice page; OptionCheckedListener replaces it on each check.
    AnswerRecord checkAnswer;
    String selectedCheckText;
    Context context;
    RelativeLayout loadingLayout;
    Handler handler;
    String paperId;
    QuestionnaireDialog pager;
    private List pageViews;
    // Number of further getItemPosition calls that should still report POSITION_NONE.
    private int pendingResets = 0;
    String pendingText;
    List questions;
    // Radio counterpart of checkAnswer, written by RadioCheckedListener and checked by
    // FinalNextClickListener.
    AnswerRecord radioAnswer;
    String selectedRadioText;

    // pageViews and questions are read by the same index, so both must hold one entry per page in
    // the same order.
    public QuizPagerAdapter(Context context, QuestionnaireDialog pager, List pageViews, RelativeLayout loadingLayout, List questions, Handler handler, String paperId) {
        this.context = context;
        this.pageViews = pageViews;
        this.questions = questions;
        this.pager = pager;
        this.handler = handler;
        this.paperId = paperId;
        this.loadingLayout = loadingLayout;
        answers = new ArrayList();
        answerIds = new ArrayList();
    }

    // The view is looked up by position rather than taken from object, which works because
    // instantiateItem returns that same view.
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) this.pageViews.get(position));
    }

    public final int getCount() {
        return this.pageViews.size();
    }

    // Example: with 4 pages, notifyDataSetChanged sets the counter to 4, so the next 4 calls
    // return POSITION_NONE and the pager drops and re-instantiates those pages; later calls get
    // the default POSITION_UNCHANGED.
    public final int getItemPosition(Object object) {
        if (this.pendingResets <= 0) {
            return super.getItemPosition(object);
        }
        this.pendingResets--;
        return POSITION_NONE;
    }

    // Page views are reused, so each call clears old option views and replaces listeners before
    // adding the page. Types other than 0, 1 and 2 are added with no wiring.
    public final Object instantiateItem(ViewGroup container, final int position) {
        this.currentView = (View) this.pageViews.get(position);
        if (((Question) this.questions.get(position)).getType() == 1) {
            LinearLayout answerlayout2 = (LinearLayout) this.currentView.findViewById(R.id.activity_prepare_test_layout_a);
            LinearLayout upLayout = (LinearLayout) this.currentView.findViewById(R.id.activity_prepare_test_upLayout);
            LinearLayout nextLayout = (LinearLayout) this.currentView.findViewById(R.id.activity_prepare_test_nextLayout);
            TextView question_total = (TextView) this.currentView.findViewById(R.id.activity_prepare_test_totalTv);
            // Progress shows as position plus one over the total, so position 2 of 10 questions
            // reads "3/10".
            question_total.setText(new StringBuilder(String.valueOf(position + 1)).append("/").append(this.questions.size()).toString());
            ((TextView) this.currentView.findViewById(R.id.activity_prepare_test_question)).setText(((Question) this.questions.get(position)).getTitle());
            TextView next = (TextView) this.currentView.findViewById(R.id.menu_bottom_nextTV);
            // The last page's next button gets the submit label.
            if (position + 1 == this.questions.size()) {
                next.setText("提交");
            }
            if (position == 0) {
                // INVISIBLE hides the previous control on the first page while keeping its space
                // in the layout.
                upLayout.setVisibility(View.INVISIBLE);
            }
            // Building a multi-choice page replaces checkAnswer with an empty record, dropping a
            // selection made on another page.
            this.checkAnswer = new AnswerRecord();
            OptionCheckedListener occl = new OptionCheckedListener(this, position);
            answerlayout2.removeAllViews();
            for (int i1 = 0; i1 < ((Question) this.questions.get(position)).getOptions().size(); i1++) {
                CheckBox radio = new CheckBox(this.context);
                radio.setTextColor(this.context.getResources().getColor(R.color.black));
                radio.setText(((CardUsage) ((Question) this.questions.get(position)).getOptions().get(i1)).getOptionText());
                if (answers.size() > 0) {
                    for (int j = 0; j < answers.size(); j++) {
                        // A box starts checked when a stored record has both this option's id and
                        // this question's id.
                        if (((CardUsage) ((Question) this.questions.get(position)).getOptions().get(i1)).getOptionId().equals(((AnswerRecord) answers.get(j)).getOptionId()) && ((Question) this.questions.get(position)).getQuestionId().equals(((AnswerRecord) answers.get(j)).getQuestionId()) && ((Question) this.questions.get(position)).getTitle().equals(((Question) this.questions.get(position)).getTitle())) {
                            radio.setChecked(true);
                        }
                    }
                }
                answerlayout2.addView(radio, -1, -2);
                // The listener is attached after setChecked, so restoring saved choices does not
                // fire OptionCheckedListener and append them again.
                radio.setOnCheckedChangeListener(occl);
            }
            nextLayout.setOnClickListener(new NextClickListener(this, position));
            upLayout.setOnClickListener(new PrevClickListener(this, position));
        } else if (((Question) this.questions.get(position)).getType() == 0) {
            TextView page_no;
            RadioGroup radioGroup1 = (RadioGroup) this.currentView.findViewById(R.id.radioGroup1);
            page_no = (TextView) this.currentView.findViewById(R.id.activity_prepare_test_no);
            LinearLayout upLayout_linear = (LinearLayout) this.currentView.findViewById(R.id.activity_prepare_test_upLayout);
            LinearLayout nextLayout_linear = (LinearLayout) this.currentView.findViewById(R.id.activity_prepare_test_nextLayout);
            TextView question_total1 = (TextView) this.currentView.findViewById(R.id.activity_prepare_test_totalTv);
            TextView next_text = (TextView) this.currentView.findViewById(R.id.menu_bottom_nextTV);
            if (position + 1 == this.questions.size()) {
                next_text.setText("提交");
            }
            if (position == 0) {
                upLayout_linear.setVisibility(View.INVISIBLE);
            }
            page_no.setText(((Question) this.questions.get(position)).getTitle());
            question_total1.setText(new StringBuilder(String.valueOf(position + 1)).append("/").append(this.questions.size()).toString());
            radioGroup1.removeAllViews();
            this.radioAnswer = new AnswerRecord();
            for (int j2 = 0; j2 < ((Question) this.questions.get(position)).getOptions().size(); j2++) {
                RadioButton radioButton = new RadioButton(this.context);
                // Each button gets its own positive id so the group can track the checked one; for
                // example, option 1 on page 2 gets (20 + 1) * 2 + 30 + 1 = 73.
                radioButton.setId((20 + j2) * position + 30 + j2);
                radioButton.setChecked(false);
                radioButton.setPadding(80, 0, 0, 0);
                radioButton.setTextColor(this.context.getResources().getColor(R.color.black));
                radioButton.setText(((CardUsage) ((Question) this.questions.get(position)).getOptions().get(j2)).getOptionText());
                if (answers.size() > 0) {
                    for (int i2 = 0; i2 < answers.size(); i2++) {
                        if (((AnswerRecord) answers.get(i2)).getQuestionId().equals(((Question) this.questions.get(position)).getQuestionId()) && ((CardUsage) ((Question) this.questions.get(position)).getOptions().get(j2)).getOptionId().equals(((AnswerRecord) answers.get(i2)).getOptionId())) {
                            radioButton.setChecked(true);
                            // Restoring a saved choice also restores selectedRadioText.
                            this.selectedRadioText = radioButton.getText().toString();
                        }
                    }
                }
                radioGroup1.addView(radioButton, -1, -2);
            }
            // The listener is set after all buttons are added, so the restored check does not go
            // through RadioCheckedListener.
            radioGroup1.setOnCheckedChangeListener(new RadioCheckedListener(this, position));
            nextLayout_linear.setOnClickListener(new FinalNextClickListener(this, position));
            upLayout_linear.setOnClickListener(new PrevRadioClickListener(this, position));
        } else if (((Question) this.questions.get(position)).getType() == 2) {
            TextView question_total2;
            TextView title = (TextView) this.currentView.findViewById(R.id.title);
            TextView number = (TextView) this.currentView.findViewById(R.id.number);
            EditText answer = (EditText) this.currentView.findViewById(R.id.answer);
            // The watcher is kept in the field's tag so that re-instantiating the page removes the
            // old one; otherwise each visit would stack another watcher on the same EditText.
            Object oldWatcher = answer.getTag(R.id.answer);
            if (oldWatcher != null) {
                answer.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            AnswerTextWatcher answerWatcher = new AnswerTextWatcher(this, number);
            answer.addTextChangedListener(answerWatcher);
            answer.setTag(R.id.answer, answerWatcher);
            LinearLayout next_lin = (LinearLayout) this.currentView.findViewById(R.id.activity_prepare_test_nextLayout);
            LinearLayout updated_lin = (LinearLayout) this.currentView.findViewById(R.id.activity_prepare_test_upLayout);
            question_total2 = (TextView) this.currentView.findViewById(R.id.activity_prepare_test_totalTv);
            question_total2.setText(new StringBuilder(String.valueOf(position + 1)).append("/").append(this.questions.size()).toString());
            TextView next2 = (TextView) this.currentView.findViewById(R.id.menu_bottom_nextTV);
            if (position + 1 == this.questions.size()) {
                next2.setText("提交");
            }
            if (position == 0) {
                updated_lin.setVisibility(View.INVISIBLE);
            }
            next_lin.setOnClickListener(new TextNextClickListener(this, answer, position));
            updated_lin.setOnClickListener(new PrevClickListener(this, position));
            title.setText(((Question) this.questions.get(position)).getTitle());
        }
        container.addView((View) this.pageViews.get(position));
        // The returned key is the view itself, which isViewFromObject compares by identity.
        return this.pageViews.get(position);
    }

    public final boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    public final void notifyDataSetChanged() {
        // Every page currently counted is marked for one rebuild before the pager is told to
        // refresh.
        this.pendingResets = getCount();
        super.notifyDataSetChanged();
    }
}
