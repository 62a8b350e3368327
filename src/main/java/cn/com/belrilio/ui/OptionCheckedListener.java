/*
 * Keeps the shared answer lists in step with the checkboxes of one multi-choice page. Checking a
 * box builds a fresh AnswerRecord in the adapter's checkAnswer and appends it, while unchecking
 * removes the matching record. Options are found by comparing the box's label with each option's
 * text, so options are told apart only by their wording.
 */
package cn.com.belrilio.ui;

import android.widget.CompoundButton;

import cn.com.belrilio.model.AnswerRecord;
import cn.com.belrilio.model.CardUsage;
import cn.com.belrilio.model.Question;

final class OptionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final QuizPagerAdapter adapter;
    private final int position;

    OptionCheckedListener(QuizPagerAdapter adapter2, int position2) {
        this.adapter = adapter2;
        this.position = position2;
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int i = 0;
        int k;
        if (isChecked) {
            this.adapter.selectedCheckText = buttonView.getText().toString();
            this.adapter.checkAnswer = new AnswerRecord();
            this.adapter.checkAnswer.setPaperId(this.adapter.paperId);
            this.adapter.checkAnswer.setQuestionNo(((Question) this.adapter.questions.get(this.position)).getQuestionNo());
            this.adapter.checkAnswer.setQuestionId(((Question) this.adapter.questions.get(this.position)).getQuestionId());
            this.adapter.checkAnswer.setQuestionType(((Question) this.adapter.questions.get(this.position)).getType());
            // When several options share the label, the last one wins; when none matches, option
            // id and score are left unset.
            for (int j = 0; j < ((Question) this.adapter.questions.get(this.position)).getOptions().size(); j++) {
                if (this.adapter.selectedCheckText.equals(((CardUsage) ((Question) this.adapter.questions.get(this.position)).getOptions().get(j)).getOptionText())) {
                    this.adapter.checkAnswer.setOptionId(((CardUsage) ((Question) this.adapter.questions.get(this.position)).getOptions().get(j)).getOptionId());
                    this.adapter.checkAnswer.setOptionScore(((CardUsage) ((Question) this.adapter.questions.get(this.position)).getOptions().get(j)).getScore());
                }
            }
            boolean found = false;
            // The record is appended only if no stored record has the same option id compared with
            // ==, which keeps answers and answerIds the same length and index-aligned.
            for (k = 0; k < QuizPagerAdapter.answers.size(); k++) {
                if (((AnswerRecord) QuizPagerAdapter.answers.get(k)).getOptionId() == this.adapter.checkAnswer.getOptionId()) {
                    found = true;
                }
            }
            if (!found) {
                QuizPagerAdapter.answers.add(this.adapter.checkAnswer);
                QuizPagerAdapter.answerIds.add(this.adapter.checkAnswer.getOptionId());
                System.out.println("sssssssssss" + this.adapter.checkAnswer.getOptionId());
                return;
            }
            return;
        }
        this.adapter.selectedCheckText = buttonView.getText().toString();
        // Stored records are scanned in order, and the first one whose option id equals an option
        // of this question carrying the unchecked label is removed. The same index is removed from
        // answerIds, which relies on both lists staying aligned, and only one record goes per
        // uncheck.
        while (i < QuizPagerAdapter.answers.size()) {
            for (k = 0; k < ((Question) this.adapter.questions.get(this.position)).getOptions().size(); k++) {
                if (((AnswerRecord) QuizPagerAdapter.answers.get(i)).getOptionId() != null && ((AnswerRecord) QuizPagerAdapter.answers.get(i)).getOptionId().equals(((CardUsage) ((Question) this.adapter.questions.get(this.position)).getOptions().get(k)).getOptionId()) && this.adapter.selectedCheckText.equals(((CardUsage) ((Question) this.adapter.questions.get(this.position)).getOptions().get(k)).getOptionText())) {
                    QuizPagerAdapter.answers.remove(i);
                    QuizPagerAdapter.answerIds.remove(i);
                    return;
                }
            }
            i++;
        }
    }
}
