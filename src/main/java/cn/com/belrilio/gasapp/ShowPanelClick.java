/*
 * Shows the selection-conditions layout and hides the choice-conditions layout, switching which
 * filter view the chargeable order screen displays.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ShowPanelClick implements View.OnClickListener {
    final ChargeableCardOderActivity activity;

    ShowPanelClick(ChargeableCardOderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.selectionConditionsLayout.setVisibility(View.VISIBLE);
        activity.choiceConditionsLayout.setVisibility(View.GONE);
    }

}
