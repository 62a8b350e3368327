/*
 * Keeps the owning activity's deliveryFlag in step with a checkbox: checked stores "1" and
 * unchecked stores "0". PayOrderThread and PlaceOrderThread later send that flag with buyWater.
 */
package cn.com.belrilio.gasapp;

import android.widget.CompoundButton;

final class AutoPayCheckListener implements CompoundButton.OnCheckedChangeListener {

  final ConfirmOrderActivity owner;

  AutoPayCheckListener(ConfirmOrderActivity coa) {
    owner = coa;
  }

  @Override
  public final void onCheckedChanged(CompoundButton checkbox, boolean isChecked) {

    if (isChecked) {
      owner.deliveryFlag = "1";
    } else {
      owner.deliveryFlag = "0";
    }
  }
}
