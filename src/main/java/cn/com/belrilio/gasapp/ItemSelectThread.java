/*
 * Worker thread that maps the picked province name back to its code and requests integral rules
 * for that code, reporting through the ItemSelect callbacks.
 */
package cn.com.belrilio.gasapp;

import java.util.Map;

import cn.com.belrilio.gascard.GasCardApi;

final class ItemSelectThread extends Thread {

    final CityItemClickListener itemListener;
    private final Map           choices;
    private final int           position;

    ItemSelectThread(final CityItemClickListener itemListener,
            final Map choices, final int position) {
        this.itemListener = itemListener;
        this.choices = choices;
        this.position = position;
    }

    @Override
    public final void run() {
        // position indexes provinceNames, which CityItemClickListener filled just before starting
        // this thread; findKeyByValue then searches choices for that name.
        GasCardApi.getIntegralRules(
                IntegralRuleDialog.findKeyByValue(choices,
                        itemListener.cityDialog.provinceNames.get(position)),
                "1", new ItemSelectSuccessCallback(this),
                new ItemSelectErrorCallback(this));
    }
}
