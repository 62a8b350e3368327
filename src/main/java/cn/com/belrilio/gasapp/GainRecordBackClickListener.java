/*
 * Click handler that dismisses its owning IntegralGainRecordDialog whenever the bound back button
 * is tapped.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class GainRecordBackClickListener implements View.OnClickListener {
    final IntegralGainRecordDialog owner;

    GainRecordBackClickListener(IntegralGainRecordDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.owner.dismiss();
    }
}
