/*
 * Calls GasCardApi.addSurveyResult on its own thread with the answers as JSON text and the
 * adapter's paperId; both outcomes come back through callbacks that post to the adapter's handler.
 */
package cn.com.belrilio.ui;

import org.json.JSONArray;

import cn.com.belrilio.gascard.GasCardApi;

final class AnswerSubmitThread extends Thread {
    private final JSONArray answers;
    final NextClickListener owner;

    AnswerSubmitThread(NextClickListener owner2, JSONArray answers2) {
        super();
        this.owner = owner2;
        this.answers = answers2;
    }

    public final void run() {
        GasCardApi.addSurveyResult(new AnswerSuccessCallback(this), new AnswerErrorCallback(this), this.answers.toString(), this.owner.adapter.paperId);
    }
}
