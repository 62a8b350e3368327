/*
 * On click, shows the dialog's selectionLayout and hides choiceLayout with GONE, so the choice
 * area takes no space while the selection panel is open.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ShowQueryPanelListener implements View.OnClickListener {

    final BeifujinQueryDialog owner;

    ShowQueryPanelListener(BeifujinQueryDialog beifujinQueryDialog) {
        owner = beifujinQueryDialog;
    }

    @Override
    public final void onClick(View view) {
        owner.selectionLayout.setVisibility(View.VISIBLE);
        owner.choiceLayout.setVisibility(View.GONE);
    }
}
