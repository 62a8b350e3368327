/*
 * Moves the pager one page back from a single-choice page; on the first page it does nothing.
 */
package cn.com.belrilio.ui;

import android.view.View;

final class PrevRadioClickListener implements View.OnClickListener {
    final QuizPagerAdapter adapter;
    private final int position;

    PrevRadioClickListener(QuizPagerAdapter adapter2, int position2) {
        this.adapter = adapter2;
        this.position = position2;
    }

    public final void onClick(View v) {
        if (this.position > 0) {
            this.adapter.pager.goToPage(this.position - 1);
            // The remembered radio label is cleared only after a successful move back.
            this.adapter.selectedRadioText = "";
        }
    }
}
