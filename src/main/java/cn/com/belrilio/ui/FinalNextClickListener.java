/*
 * Handles the next button on single-choice pages. It will not advance until the current question
 * has an answer, then moves the pager on. On the last question it serializes every stored answer
 * into a JSON array and hands it to a FinalSubmitThread. It reads the adapter's radioAnswer and
 * the shared static lists written by RadioCheckedListener.
 */
package cn.com.belrilio.ui;

import android.view.View;

import cn.com.belrilio.gasapp.R;
import cn.com.belrilio.model.AnswerRecord;
import cn.com.belrilio.model.Question;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.ToastUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class FinalNextClickListener implements View.OnClickListener {
    final QuizPagerAdapter adapter;
    private final int position;

    FinalNextClickListener(QuizPagerAdapter adapter2, int position2) {
        this.adapter = adapter2;
        this.position = position2;
    }

    public final void onClick(View v) {
        if (QuizPagerAdapter.answers.size() < 0) {
            ToastUtil.showToast(this.adapter.context, "请选择答案！");
            return;
        }
        boolean isexit = false;
        // isexit is set when any stored record belongs to this page's question, so a question
        // answered earlier can be passed without a fresh selection.
        for (int i = 0; i < QuizPagerAdapter.answers.size(); i++) {
            if (((AnswerRecord) QuizPagerAdapter.answers.get(i)).getQuestionId().equals(((Question) this.adapter.questions.get(this.position)).getQuestionId())) {
                isexit = true;
            }
        }
        // Otherwise the current radio choice must already be recorded, meaning its option id has
        // to appear in answerIds.
        if ((this.adapter.radioAnswer == null || !QuizPagerAdapter.answerIds.contains(this.adapter.radioAnswer.getOptionId())) && !isexit) {
            ToastUtil.showToast(this.adapter.context, "请选择答案！");
            return;
        }
        // The page change is requested before the last-question test, so it is also issued on the
        // final page, just ahead of submission.
        this.adapter.pager.goToPage(this.position + 1);
        if (this.position + 1 == this.adapter.questions.size()) {
            // On the last page, taps that come too soon are ignored, and this throttle is checked
            // before the network.
            boolean isTooSoon = ClickThrottle.isClickTooSoon2s();
            if (!isTooSoon) {
                boolean isAvailable = NetworkUtils.isNetworkAvailable(this.adapter.context);
                JSONArray jsonArray = new JSONArray();
                if (!isAvailable) {
                    String message = this.adapter.context.getResources().getString(R.string.net_no);
                    // With no network an alert is shown and nothing is sent; the answers stay in
                    // the lists for a later try.
                    AlertDialogs.showAlertForContext(this.adapter.context, message, this.adapter.context.getResources().getString(R.string.btn_ok));
                    return;
                }
                // Each record becomes one object keyed questionNo, pid, qid, questionType and oId;
                // type 2 records carry content instead of optionScore, and a record whose put
                // throws is left out.
                for (int index = 0; index < QuizPagerAdapter.answers.size(); index++) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("questionNo", ((AnswerRecord) QuizPagerAdapter.answers.get(index)).getQuestionNo());
                        jsonObject.put("pid", ((AnswerRecord) QuizPagerAdapter.answers.get(index)).getPaperId());
                        jsonObject.put("qid", ((AnswerRecord) QuizPagerAdapter.answers.get(index)).getQuestionId());
                        jsonObject.put("questionType", ((AnswerRecord) QuizPagerAdapter.answers.get(index)).getQuestionType());
                        jsonObject.put("oId", ((AnswerRecord) QuizPagerAdapter.answers.get(index)).getOptionId());
                        if (((AnswerRecord) QuizPagerAdapter.answers.get(index)).getQuestionType() != 2) {
                            jsonObject.put("optionScore", ((AnswerRecord) QuizPagerAdapter.answers.get(index)).getOptionScore());
                        }
                        if (((AnswerRecord) QuizPagerAdapter.answers.get(index)).getQuestionType() == 2) {
                            jsonObject.put("content", ((AnswerRecord) QuizPagerAdapter.answers.get(index)).getContent());
                        }
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The loading layout is shown before the thread starts; the outcome comes back
                // only through the adapter's handler.
                this.adapter.loadingLayout.setVisibility(View.VISIBLE);
                new FinalSubmitThread(this, jsonArray).start();
            }
        }
    }
}
