/*
 * Moves the pager one page back; on the first page it does nothing.
 */
package cn.com.belrilio.ui;

import android.view.View;

final class PrevClickListener implements View.OnClickListener {
    final QuizPagerAdapter adapter;
    private final int position;

    PrevClickListener(QuizPagerAdapter adapter2, int position2) {
        this.adapter = adapter2;
        this.position = position2;
    }

    public final void onClick(View v) {
        if (this.position > 0) {
            this.adapter.pager.goToPage(this.position - 1);
        }
    }
}
