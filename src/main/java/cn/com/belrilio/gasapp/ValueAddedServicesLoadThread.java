/*
 * Loads the service list for the 全部 entry off the UI thread, looking up that entry's key in the
 * static provinces map at run time.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class ValueAddedServicesLoadThread extends Thread {
    final ValueAddedServicesDialog owner;

    ValueAddedServicesLoadThread(ValueAddedServicesDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {


        // If no entry carries that name, the key passed on is the empty string.
        String findKey=ValueAddedServicesDialog.findKeyByValue(ValueAddedServicesDialog.provinces,"全部");

            GasCardApi.getAddedServices(
                    findKey, "1",
                    new ValueAddedServicesLoadSuccessCallback(this),
                    new ValueAddedServicesLoadErrorCallback(this));
    }
}
