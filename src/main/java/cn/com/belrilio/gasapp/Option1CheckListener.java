/*
 * Keeps the two source checkboxes exclusive: checking sourceWebCheck unchecks sourcePhoneCheck and
 * puts "1" in cardNumberInput, while unchecking it clears that field.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class Option1CheckListener implements View.OnClickListener {
    final CardOderActivity activity;

    Option1CheckListener(CardOderActivity cardOderActivity) {
        this.activity = cardOderActivity;
    }

    public final void onClick(View v) {
        boolean isChecked = activity.sourceWebCheck.isChecked();
        if (isChecked) {
            activity.sourcePhoneCheck.setChecked(false);
            activity.cardNumberInput.setText("1");
        } else {
            activity.cardNumberInput.setText("");
        }
    }
}
