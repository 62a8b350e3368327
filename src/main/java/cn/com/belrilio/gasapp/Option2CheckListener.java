/*
 * Mirror of Option1CheckListener: checking sourcePhoneCheck unchecks sourceWebCheck and puts "2"
 * in cardNumberInput, while unchecking it clears that field.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class Option2CheckListener implements View.OnClickListener {
    final CardOderActivity activity;

    Option2CheckListener(CardOderActivity cardOderActivity) {
        this.activity = cardOderActivity;
    }

    public final void onClick(View v) {
        boolean isChecked = activity.sourcePhoneCheck.isChecked();
        if (isChecked) {
            activity.sourceWebCheck.setChecked(false);
            activity.cardNumberInput.setText("2");
        } else {
            activity.cardNumberInput.setText("");
        }
    }
}
