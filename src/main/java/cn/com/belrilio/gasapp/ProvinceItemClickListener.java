/*
 * Opens an address form for a tapped province row. It stores the row's checkbox on the dialog and
 * sets its state by mode. It prefills the address from the "setting" preferences or, in mode 1,
 * from a matching GasCardApi.pendingList entry. It then shows a non-cancelable form 90% of the
 * screen width, whose confirm button gets a ProvinceItemConfirmClickListener for the tapped
 * position.
 */
package cn.com.belrilio.gasapp;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.Address2;
import cn.com.belrilio.ui.ProvinceAdapter;

final class ProvinceItemClickListener implements AdapterView.OnItemClickListener {
    final ProvinceDialog dialog;

    ProvinceItemClickListener(ProvinceDialog dialog) {
        this.dialog = dialog;
    }

    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // Overwritten on every tap, so it always refers to the most recently tapped row.
        dialog.checkBox = (CheckBox) view.findViewById(R.id.provinceitem);
        final Dialog provinceFiller = new Dialog(dialog.context, R.style.dialog_simple);
        View layout = dialog.getLayoutInflater().inflate(R.layout.alert_provinemessage, null);
        provinceFiller.setContentView(layout);
        // Neither an outside touch nor back closes the form, which leaves the confirm button as
        // the way out.
        provinceFiller.setCanceledOnTouchOutside(false);
        provinceFiller.setCancelable(false);
        if (dialog.mode == 1) {
            // Mode 1 toggles: a checked box is cleared only if it is clickable, so a non-clickable
            // checked box stays checked, and an unchecked box is checked; mode 0 always checks.
            if (dialog.checkBox.isChecked()) {
                if (dialog.checkBox.isClickable()) {
                    dialog.checkBox.setChecked(false);
                }
            } else {
                dialog.checkBox.setChecked(true);
            }
        } else if (dialog.mode == 0) {
            dialog.checkBox.setChecked(true);
        }

        int width = ((Activity) dialog.context).getWindow().getWindowManager().getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // Example: a 1080-pixel-wide display gives a 972-pixel form.
        params.width = (int) ((double) width * 0.9D);
        TextView tips = (TextView) layout.findViewById(R.id.alert_prompt);
        EditText address = (EditText) layout.findViewById(R.id.address);
        String _address;
        if (dialog.mode == 1) {
            // Preferences map a province key, found from its display name, to a saved address; the
            // empty default means nothing is saved yet.
            _address = dialog.preferences.getString(ProvinceAdapter.findKeyByValue(GasCardApi.provinceMap, dialog.selectedNames.get(position)), "");
            if (!_address.equals("")) {
                address.setText(_address);
            } else {
                // Without a saved address, each pendingList entry with a matching key fills the
                // field and is written to preferences, so the next tap finds it there.
                for (int i = 0; i < GasCardApi.pendingList.size(); ++i) {
                    if (ProvinceAdapter.findKeyByValue(GasCardApi.provinceMap, dialog.selectedNames.get(position)).equals(((Address2) GasCardApi.pendingList.get(i)).getKey())) {
                        address.setText(((Address2) GasCardApi.pendingList.get(i)).getAddress());
                        dialog.editor.putString(((Address2) GasCardApi.pendingList.get(i)).getKey(), ((Address2) GasCardApi.pendingList.get(i)).getAddress());
                        dialog.editor.commit();
                    }
                }
            }
            tips.setText("[" + (String) dialog.selectedNames.get(position) + "]" + "信息可选择性填写,以便您享受到更贴心的服务");
        } else if (dialog.mode == 0) {
            // Mode 0 takes the name from the adapter's list rather than selectedNames, and leaves
            // the field empty when nothing is saved.
            _address = dialog.preferences.getString(ProvinceAdapter.findKeyByValue(GasCardApi.provinceMap, (String) dialog.adapter.getProvinceList().get(position)), "");
            address.setText(_address);
            tips.setText("[" + (String) dialog.adapter.getProvinceList().get(position) + "]" + "信息可选择性填写,以便您享受到更贴心的服务");
        }

        provinceFiller.show();
        Button confirm = (Button) layout.findViewById(R.id.negative);
        confirm.setText("确定");
        // The same position is passed twice: once as the row to record as checked and once as the
        // index for the name lookup.
        confirm.setOnClickListener(new ProvinceItemConfirmClickListener(this, position, position, address, provinceFiller));
    }
}
