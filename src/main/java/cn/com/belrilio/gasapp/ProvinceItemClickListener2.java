/*
 * Handles a pick in the province chooser. It shows the picked name, then, if the network was
 * available at dialog creation, loads that province's services in a LoadCityThread and closes the
 * chooser.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import cn.com.belrilio.util.AlertDialogs;

import java.util.Map;

final class ProvinceItemClickListener2 implements AdapterView.OnItemClickListener {
    final ValueAddedServicesDialog owner;
    private final Map moneyMap;
    private final Dialog dialog;

    ProvinceItemClickListener2(ValueAddedServicesDialog owner, Map moneyMap, Dialog dialog) {
        this.owner = owner;
        this.moneyMap = moneyMap;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Every click appends all map values again. position then reads from the front of
		// selectedNames, which onCreate filled from the same provinces map in the same key order
		// as the chooser rows.
		for (Object key : moneyMap.keySet()) {
			String k=key.toString();
			owner.selectedNames.add(moneyMap.get(k));
		}
		owner.provinceText.setText((CharSequence) owner.selectedNames.get(position));
        // hasNetwork is the static value sampled in onCreate and is not rechecked here; without a
        // network the chooser stays open behind the alert.
        if(!ValueAddedServicesDialog.hasNetwork){
            String message = owner.context.getResources().getString(R.string.net_no);
            String btn = owner.context.getResources().getString(R.string.btn_ok);
            AlertDialogs.showAlertForContext(owner.context, message, btn);

        }else {

            new LoadCityThread(this, moneyMap, position).start();

            dialog.dismiss();
        }

    }
}
