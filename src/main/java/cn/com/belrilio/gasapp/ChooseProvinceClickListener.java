/*
 * Click handler that opens a new ProvinceDialog2, built on the owning IntegralRecordDialog's
 * context, each time the bound view is clicked.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ChooseProvinceClickListener implements View.OnClickListener {
    final IntegralRecordDialog owner;

    ChooseProvinceClickListener(IntegralRecordDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        (new ProvinceDialog2(this.owner.context)).show();
    }
}
