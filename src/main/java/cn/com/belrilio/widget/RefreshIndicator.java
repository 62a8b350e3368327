package cn.com.belrilio.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The bar shown above or below a pull-to-refresh list: a small spinner beside a status line and an
 * optional second line (the last update time). Used by PullToRefreshView, XListView and
 * WaterListPullRefreshListView.
 */
final class RefreshIndicator extends LinearLayout {
    final ProgressBar progress;
    final TextView statusText;
    final TextView updatedText;
    /** Fixed height in pixels, so the owner can tell how far the bar has been pulled out. */
    final int barHeight;

    RefreshIndicator(Context context, int heightDp) {
        super(context);
        barHeight = (int) (heightDp * context.getResources().getDisplayMetrics().density);
        setGravity(Gravity.CENTER);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progress.setVisibility(GONE);
        addView(progress);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        statusText = new TextView(context);
        updatedText = new TextView(context);
        updatedText.setVisibility(GONE);
        texts.addView(statusText);
        texts.addView(updatedText);
        addView(texts);
    }

    /** Shows the status text; the spinner turns only while busy. */
    void show(String status, boolean busy) {
        statusText.setText(status);
        progress.setVisibility(busy ? VISIBLE : GONE);
    }
}
