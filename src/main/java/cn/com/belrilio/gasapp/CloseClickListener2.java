/*
 * Click listener that dismisses its AddressRangeDialog, whatever view it is attached to.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class CloseClickListener2 implements View.OnClickListener {
    final AddressRangeDialog owner;

    CloseClickListener2(AddressRangeDialog addressRangeDialog) {
        this.owner = addressRangeDialog;
    }

    @Override
    public final void onClick(View v) {
        owner.dismiss();
    }
}
