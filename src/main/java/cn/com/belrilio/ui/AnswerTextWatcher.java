package cn.com.belrilio.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Text-answer pages: keeps the typed answer in the adapter and shows how many characters it has.
 */
final class AnswerTextWatcher implements TextWatcher {
    final QuizPagerAdapter adapter;
    private final TextView countView;

    AnswerTextWatcher(QuizPagerAdapter adapter2, TextView countView2) {
        this.adapter = adapter2;
        this.countView = countView2;
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public final void afterTextChanged(Editable s) {
        this.adapter.pendingText = s.toString();
        this.countView.setText(String.valueOf(s.length()));
    }
}
