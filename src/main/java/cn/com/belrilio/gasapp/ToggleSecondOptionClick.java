/*
 * Phone-source checkbox handler: checking it unchecks the web-source box and puts "2" in
 * numberEdit, and unchecking it empties numberEdit, so the two boxes stay mutually exclusive.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ToggleSecondOptionClick implements View.OnClickListener {
    final ChargeableCardOderActivity activity;

    ToggleSecondOptionClick(ChargeableCardOderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.phoneSourceCheckBox.isChecked()) {
            activity.webSourceCheckBox.setChecked(false);
            activity.numberEdit.setText("2");
        } else {
            activity.numberEdit.setText("");
        }
    }

}
