/*
 * Opens the province chooser, first refreshing the dialog's static provinces field from the
 * current GasCardApi province map.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.gascard.GasCardApi;

final class ProvinceClickListener2 implements View.OnClickListener {
    final ValueAddedServicesDialog owner;

    ProvinceClickListener2(ValueAddedServicesDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
         ValueAddedServicesDialog.provinces = GasCardApi.provinceMap;
         owner.createChooseDialog("选择省市",ValueAddedServicesDialog.provinces).show();
    }
}
