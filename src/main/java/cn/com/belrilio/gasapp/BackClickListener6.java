/*
 * Click handler that closes its owning IntegralRecordDialog by calling dismiss on it whenever the
 * bound view is tapped.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class BackClickListener6 implements View.OnClickListener {
    final IntegralRecordDialog owner;

    BackClickListener6(IntegralRecordDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.owner.dismiss();
    }
}
