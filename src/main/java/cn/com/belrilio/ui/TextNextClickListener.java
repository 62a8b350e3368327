package cn.com.belrilio.ui;

import android.view.View;
import android.widget.EditText;

import cn.com.belrilio.model.AnswerRecord;
import cn.com.belrilio.model.Question;
import cn.com.belrilio.util.ToastUtil;

/**
 * Next button for text-answer pages. It stores the typed text as this question's answer, then
 * moves on or submits exactly as the multiple-choice next button does.
 */
final class TextNextClickListener implements View.OnClickListener {
    final QuizPagerAdapter adapter;
    private final EditText answer;
    private final int position;

    TextNextClickListener(QuizPagerAdapter adapter2, EditText answer2, int position2) {
        this.adapter = adapter2;
        this.answer = answer2;
        this.position = position2;
    }

    public final void onClick(View v) {
        String content = this.answer.getText().toString().trim();
        if ("".equals(content)) {
            ToastUtil.showToast(this.adapter.context, "请输入答案！");
            return;
        }
        Question question = (Question) this.adapter.questions.get(this.position);
        // One answer per text question: an earlier one is replaced. answers and answerIds stay
        // parallel.
        for (int i = 0; i < QuizPagerAdapter.answers.size(); i++) {
            if (((AnswerRecord) QuizPagerAdapter.answers.get(i)).getQuestionId().equals(question.getQuestionId())) {
                QuizPagerAdapter.answers.remove(i);
                QuizPagerAdapter.answerIds.remove(i);
                break;
            }
        }
        AnswerRecord record = new AnswerRecord();
        record.setPaperId(this.adapter.paperId);
        record.setQuestionNo(question.getQuestionNo());
        record.setQuestionId(question.getQuestionId());
        record.setQuestionType(question.getType());
        record.content = content;
        QuizPagerAdapter.answers.add(record);
        QuizPagerAdapter.answerIds.add(record.getOptionId());
        new NextClickListener(this.adapter, this.position).onClick(v);
    }
}
