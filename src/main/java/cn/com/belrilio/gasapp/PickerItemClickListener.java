/*
 * Handles a tap on a picker row. It shows the chosen value on the issuer's province button and
 * stores its map key as picker.userId via findKeyByValue. It then dismisses the popup dialog it
 * was given, not the IssuerDialog.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

final class PickerItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final IssuerDialog picker;
    private final Map items;
    private final Dialog dialog;

    PickerItemClickListener(IssuerDialog paramAppointmentDialog8, Map paramMap, Dialog paramDialog1) {
        super();
        picker = paramAppointmentDialog8;
        items = paramMap;
        dialog = paramDialog1;
    }

    @Override
    public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong) {
        picker.provinceButton.setText((CharSequence) picker.options.get(paramInt));
        picker.userId = IssuerDialog.findKeyByValue(items, picker.options.get(paramInt));
        dialog.dismiss();
    }
}
