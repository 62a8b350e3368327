/*
 * Click listener that opens the selection-conditions panel and hides the choice-conditions layout
 * as GONE, so it takes no space.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ShowPanelClickListener2 implements View.OnClickListener {
    final CardOderActivity activity;

    ShowPanelClickListener2(CardOderActivity cardOderActivity) {
        this.activity = cardOderActivity;
    }

    public final void onClick(View v) {
        activity.selectionConditionsLayout.setVisibility(View.VISIBLE);
        activity.choiceConditionsLayout.setVisibility(View.GONE);
    }
}
