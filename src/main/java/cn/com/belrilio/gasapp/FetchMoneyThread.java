/*
 * Runs a third-scope query off the UI thread, passing the city, district and street from
 * AddressRangeDialog's static fields plus the province given here.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class FetchMoneyThread extends Thread {
    final ConfirmAddressClickListener owner;
    private final String province;

    FetchMoneyThread(ConfirmAddressClickListener owner, String province) {
        this.owner = owner;
        this.province = province;
    }

    @Override
    public final void run() {
        // The static fields are read when run executes, not at construction, so they must be set
        // before start is called.
        GasCardApi.queryThirdScope(
                    new PrepayCallback(this),
                    new ResultCallbackForwarder(this),
                    AddressRangeDialog.cityName,
                    AddressRangeDialog.districtName,
                    AddressRangeDialog.streetName,
                    province);
    }
}
