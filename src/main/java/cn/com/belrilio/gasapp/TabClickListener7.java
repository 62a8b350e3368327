/*
 * Tab click listener that selects a tab through the activity unless this listener's tab is already
 * the selected one, so repeated taps on it do nothing.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.TextView;

/** 标签按钮监听器 */
final class TabClickListener7 implements View.OnClickListener {
    final CardOderActivity activity;
    private final TextView tabView;

    TabClickListener7(CardOderActivity cardOderActivity, TextView textView) {
        this.activity = cardOderActivity;
        this.tabView = textView;
    }

    public final void onClick(View v) {
        // The check compares tabView by reference, but selectTab receives the clicked view v.
        if (activity.selectedTab != tabView) {
            activity.selectTab(v);
        }
    }
}
