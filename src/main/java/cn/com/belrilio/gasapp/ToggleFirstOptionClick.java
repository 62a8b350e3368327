/*
 * Web-source checkbox handler: checking it unchecks the phone-source box and puts "1" in
 * numberEdit, and unchecking it empties numberEdit, so at most one of the two boxes is checked at
 * a time.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ToggleFirstOptionClick implements View.OnClickListener {
    final ChargeableCardOderActivity activity;

    ToggleFirstOptionClick(ChargeableCardOderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.webSourceCheckBox.isChecked()) {
            activity.phoneSourceCheckBox.setChecked(false);
            activity.numberEdit.setText("1");
        } else {
            activity.numberEdit.setText("");
        }

    }

}
