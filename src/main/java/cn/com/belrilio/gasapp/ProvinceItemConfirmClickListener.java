/*
 * Confirm action of the address form opened by ProvinceItemClickListener. It records the tapped
 * province in the static ProvinceAdapter.checkedProvinces as key to name, saves the entered
 * address to the dialog's preferences as the mode requires, then dismisses the form.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.Address2;
import cn.com.belrilio.ui.ProvinceAdapter;

final class ProvinceItemConfirmClickListener implements View.OnClickListener {
    final ProvinceItemClickListener owner;
    private final int position;
    private final int index;
    private final EditText input;
    private final Dialog dialog;

    ProvinceItemConfirmClickListener(ProvinceItemClickListener owner, int position, int index, EditText input, Dialog dialog) {
        this.owner = owner;
        this.position = position;
        this.index = index;
        this.input = input;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        // Key and name both come from the adapter's list at position, so confirming the same
        // province again overwrites the same map entry.
        ProvinceAdapter.checkedProvinces.put(ProvinceAdapter.findKeyByValue(GasCardApi.provinceMap, (String) owner.dialog.adapter.getProvinceList().get(position)), (String) owner.dialog.adapter.getProvinceList().get(position));
        int i;
        if (owner.dialog.mode == 1) {
            // In mode 1 the address is saved only when some pendingList entry has the province's
            // key, once for each matching entry.
            for (i = 0; i < GasCardApi.pendingList.size(); ++i) {
                if (ProvinceAdapter.findKeyByValue(GasCardApi.provinceMap, (String) owner.dialog.selectedNames.get(index)).equals(((Address2) GasCardApi.pendingList.get(i)).getKey())) {
                    owner.dialog.editor.putString(((Address2) GasCardApi.pendingList.get(i)).getKey(), this.input.getText().toString());
                    owner.dialog.editor.commit();
                }
            }
        } else if (owner.dialog.mode == 0) {
            owner.dialog.editor.putString(ProvinceAdapter.findKeyByValue(GasCardApi.provinceMap, (String) owner.dialog.adapter.getProvinceList().get(index)), this.input.getText().toString());
            // Mode 0 also stores true under the province's display name, beside the address stored
            // under its key.
            owner.dialog.editor.putBoolean((String) owner.dialog.adapter.getProvinceList().get(index), true);
            owner.dialog.editor.commit();
        }

        dialog.dismiss();
    }
}
