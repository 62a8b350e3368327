/*
 * Handles a tap in the province list. It shows the chosen name in the dialog's province field. If
 * the network flag allows, it starts ItemSelectThread to fetch rules for that province and closes
 * the picker; otherwise it shows an alert and leaves the picker open.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.Iterator;
import java.util.Map;

import cn.com.belrilio.util.AlertDialogs;

final class CityItemClickListener implements AdapterView.OnItemClickListener {

    final IntegralRuleDialog cityDialog;
    private final Map         choices;
    private final Dialog      dialog;

    CityItemClickListener(final IntegralRuleDialog cityDialog,
            final Map choices, final Dialog dialog) {
        this.cityDialog = cityDialog;
        this.choices = choices;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(final AdapterView parent, final View view,
            final int position, final long id) {

        // Appends each value of choices to provinceNames in key-set iteration order. The lookup by
        // position below, and the one in ItemSelectThread, both index into this list.
        for (Iterator iter = choices.keySet().iterator(); iter.hasNext();) {
            Object key = iter.next();
            String cityCode = key.toString();
            cityDialog.provinceNames.add((String) choices.get(cityCode));
        }

        cityDialog.provinceText.setText((CharSequence) cityDialog.provinceNames.get(position));

        // Reads IntegralRuleDialog's static isNetworkAvailable field instead of checking the
        // network here.
        if (!IntegralRuleDialog.isNetworkAvailable) {
            String netFailedText = cityDialog.context.getResources().getString(
                    R.string.net_no);
            String netOkText = cityDialog.context.getResources().getString(
                    R.string.btn_ok);
            AlertDialogs.showAlertForContext(cityDialog.context, netFailedText,
                    netOkText);
        } else {
            ItemSelectThread selectThread = new ItemSelectThread(
                    this, this.choices, position);
            selectThread.start();
            dialog.dismiss();
        }
    }
}
