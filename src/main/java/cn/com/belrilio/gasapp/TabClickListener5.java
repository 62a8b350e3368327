package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.TextView;

/**
 * Switches tabs only when its own tab is not already selected.
 */
final class TabClickListener5 implements View.OnClickListener {

    final BeifujinQueryDialog owner;
    private final TextView tabView;

    TabClickListener5(BeifujinQueryDialog beifujinQueryDialog, TextView textview) {
        owner = beifujinQueryDialog;
        tabView = textview;
    }

    @Override
    public final void onClick(View view) {
        // Compares the tab bound at construction, but passes the clicked view to selectTab.
        if (owner.selectedTab != tabView) {
            owner.selectTab(view);
        }
    }
}
