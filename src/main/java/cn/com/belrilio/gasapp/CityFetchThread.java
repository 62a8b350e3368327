/*
 * Worker thread that requests integral rules for the province named 北京. It looks up that
 * province's code in IntegralRuleDialog.provinceMap and reports the outcome through the two
 * CityFetch callbacks.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class CityFetchThread extends Thread {

    final IntegralRuleDialog cityDialog;

    CityFetchThread(final IntegralRuleDialog cityDialog) {
        this.cityDialog = cityDialog;
    }

    @Override
    public final void run() {
        GasCardApi.getIntegralRules(
                IntegralRuleDialog.findKeyByValue(IntegralRuleDialog.provinceMap, "北京"), "1",
                new CityFetchSuccessCallback(this),
                new CityFetchErrorCallback(this));
    }
}
