/*
 * Click listener that closes the ChargeableCardOderActivity it holds by calling finish().
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class FinishClick implements View.OnClickListener {
    final ChargeableCardOderActivity activity;

    FinishClick(ChargeableCardOderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }

}
