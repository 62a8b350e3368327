/*
 * Tab click listener for the chargeable order screen that switches tabs only when the tab it was
 * built for is not already selected.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.TextView;

final class TabClickListener8 implements View.OnClickListener {

    final ChargeableCardOderActivity activity;
    private final TextView view;

    TabClickListener8(ChargeableCardOderActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // The check uses the TextView given at construction, while selectTab receives the clicked
        // view; tapping the already-selected tab does nothing.
        if (activity.selectedTab != this.view) {
            activity.selectTab(view);
        }
    }

}
