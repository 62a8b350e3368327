/*
 * Loads value-added services for the province picked in the chooser, off the UI thread, and
 * reports back through the LoadCity success and error callbacks.
 */
package cn.com.belrilio.gasapp;

import java.util.Map;

import cn.com.belrilio.gascard.GasCardApi;

final class LoadCityThread extends Thread {
    final ProvinceItemClickListener2 owner;
    private final Map provinceMap;
    private final int position;

    LoadCityThread(ProvinceItemClickListener2 owner, Map provinceMap, int position) {
        this.owner = owner;
        this.provinceMap = provinceMap;
        this.position = position;
    }

    @Override
    public final void run() {

        // The picked display name is mapped back to its key, and with no match that key is the
        // empty string.
        GasCardApi.getAddedServices(ValueAddedServicesDialog.findKeyByValue(provinceMap, owner.owner.selectedNames.get(position)),
                "1",  new LoadCitySuccessCallback(this), new LoadCityErrorCallback(this));
    }
}
