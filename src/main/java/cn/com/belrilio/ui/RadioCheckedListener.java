/*
 * Records the single-choice answer for one page whenever the radio group's selection changes,
 * keeping at most one record per question in the shared lists. The chosen button's label is
 * matched against the question's options to fill in option id and score on a new AnswerRecord held
 * in the adapter's radioAnswer.
 */
package cn.com.belrilio.ui;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.com.belrilio.model.AnswerRecord;
import cn.com.belrilio.model.CardUsage;
import cn.com.belrilio.model.Question;

final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final QuizPagerAdapter adapter;
    private final int position;

    RadioCheckedListener(QuizPagerAdapter adapter2, int position2) {
        this.adapter = adapter2;
        this.position = position2;
    }

    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
        // findViewById finds nothing for an id no button has, such as the -1 sent after
        // clearCheck, and then nothing is recorded.
        if (radioButton != null) {
            boolean find = false;
            this.adapter.selectedRadioText = radioButton.getText().toString();
            this.adapter.radioAnswer = new AnswerRecord();
            this.adapter.radioAnswer.setPaperId(this.adapter.paperId);
            this.adapter.radioAnswer.setQuestionNo(((Question) this.adapter.questions.get(this.position)).getQuestionNo());
            this.adapter.radioAnswer.setQuestionId(((Question) this.adapter.questions.get(this.position)).getQuestionId());
            this.adapter.radioAnswer.setQuestionType(((Question) this.adapter.questions.get(this.position)).getType());
            // When several options share the label, the last one wins.
            for (int i = 0; i < ((Question) this.adapter.questions.get(this.position)).getOptions().size(); i++) {
                if (this.adapter.selectedRadioText.equals(((CardUsage) ((Question) this.adapter.questions.get(this.position)).getOptions().get(i)).getOptionText())) {
                    this.adapter.radioAnswer.setOptionId(((CardUsage) ((Question) this.adapter.questions.get(this.position)).getOptions().get(i)).getOptionId());
                    this.adapter.radioAnswer.setOptionScore(((CardUsage) ((Question) this.adapter.questions.get(this.position)).getOptions().get(i)).getScore());
                }
            }
            for (int i2 = 0; i2 < QuizPagerAdapter.answers.size(); i2++) {
                // Question ids are compared with ==. The first match is removed from both lists at
                // one index and the new record is appended, so order changes: [A for q1, B for q2]
                // becomes [B, new q1 record] after choosing again on q1.
                if (((AnswerRecord) QuizPagerAdapter.answers.get(i2)).getQuestionId() == this.adapter.radioAnswer.getQuestionId()) {
                    QuizPagerAdapter.answers.remove(i2);
                    QuizPagerAdapter.answerIds.remove(i2);
                    QuizPagerAdapter.answers.add(this.adapter.radioAnswer);
                    QuizPagerAdapter.answerIds.add(this.adapter.radioAnswer.getOptionId());
                    find = true;
                    break;
                }
            }
            // A question with no stored record simply gets the new one appended to both lists.
            if (!find) {
                QuizPagerAdapter.answers.add(this.adapter.radioAnswer);
                QuizPagerAdapter.answerIds.add(this.adapter.radioAnswer.getOptionId());
            }
        }
    }
}
