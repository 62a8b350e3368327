/*
 * Handles the next button on multi-choice pages, using the adapter's checkAnswer in place of
 * radioAnswer. Pages before the last one simply advance. On the last question it checks the
 * network and builds a JSON array of all stored answers. Unless throttled, it then shows the
 * loading layout and starts an AnswerSubmitThread.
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

final class NextClickListener implements View.OnClickListener {
    final QuizPagerAdapter adapter;
    private final int position;

    NextClickListener(QuizPagerAdapter adapter2, int position2) {
        this.adapter = adapter2;
        this.position = position2;
    }

    public final void onClick(View v) {
        if (QuizPagerAdapter.answers.size() < 0) {
            ToastUtil.showToast(this.adapter.context, "请选择答案！");
            return;
        }
        boolean isexit = false;
        // Any stored record for this page's question counts as an existing answer.
        for (int i = 0; i < QuizPagerAdapter.answers.size(); i++) {
            if (((AnswerRecord) QuizPagerAdapter.answers.get(i)).getQuestionId().equals(((Question) this.adapter.questions.get(this.position)).getQuestionId())) {
                isexit = true;
            }
        }
        // A page counts as answered when its question has a record or the latest checked option's
        // id is in answerIds; otherwise a toast asks for a choice and the pager stays put.
        if ((this.adapter.checkAnswer == null || !QuizPagerAdapter.answerIds.contains(this.adapter.checkAnswer.getOptionId())) && !isexit) {
            ToastUtil.showToast(this.adapter.context, "请选择答案！");
        } else if (this.position + 1 != this.adapter.questions.size()) {
            this.adapter.pager.goToPage(this.position + 1);
        } else {
            boolean isAvailable = NetworkUtils.isNetworkAvailable(this.adapter.context);
            JSONArray jsonArray = new JSONArray();
            if (!isAvailable) {
                String message = this.adapter.context.getResources().getString(R.string.net_no);
                AlertDialogs.showAlertForContext(this.adapter.context, message, this.adapter.context.getResources().getString(R.string.btn_ok));
                return;
            }
            for (int index = 0; index < QuizPagerAdapter.answers.size(); index++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("questionNo", ((AnswerRecord) QuizPagerAdapter.answers.get(index)).getQuestionNo());
                    jsonObject.put("pid", ((AnswerRecord) QuizPagerAdapter.answers.get(index)).getPaperId());
                    jsonObject.put("qid", ((AnswerRecord) QuizPagerAdapter.answers.get(index)).getQuestionId());
                    jsonObject.put("questionType", ((AnswerRecord) QuizPagerAdapter.answers.get(index)).getQuestionType());
                    jsonObject.put("oId", ((AnswerRecord) QuizPagerAdapter.answers.get(index)).getOptionId());
                    // optionScore is written for every record. The guarded put below stores the
                    // same value under the same key, which JSONObject replaces, so type 2 records
                    // also carry a score here.
                    jsonObject.put("optionScore", ((AnswerRecord) QuizPagerAdapter.answers.get(index)).getOptionScore());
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
            // The throttle is checked after the array is built, so a tap that comes too soon still
            // serializes the answers but starts no thread.
            if (!ClickThrottle.isClickTooSoon2s()) {
                this.adapter.loadingLayout.setVisibility(View.VISIBLE);
                new AnswerSubmitThread(this, jsonArray).start();
            }
        }
    }
}
