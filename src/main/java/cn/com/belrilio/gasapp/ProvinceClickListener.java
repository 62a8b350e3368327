/*
 * Points IntegralRuleDialog's static provinceMap, which CityFetchThread also reads, at
 * GasCardApi.provinceMap. It then builds a picker titled 选择省市 from that map and shows it.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.gascard.GasCardApi;

final class ProvinceClickListener implements View.OnClickListener {

    final IntegralRuleDialog cityDialog;

    ProvinceClickListener(final IntegralRuleDialog cityDialog) {
        this.cityDialog = cityDialog;
    }

    @Override
    public final void onClick(final View v) {
        IntegralRuleDialog.provinceMap = GasCardApi.provinceMap;
        cityDialog.createDialog("选择省市",
                IntegralRuleDialog.provinceMap).show();
    }
}
