/*
 * Handles a tap in the province list dialog. It appends the map's names to the owner's cityItems
 * and shows the name at the tapped position. If the owner saw a network in onCreate, it starts
 * LoadCitiesThread for that name and closes the list dialog; otherwise it shows a no-network alert
 * and leaves the dialog open.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import cn.com.belrilio.util.AlertDialogs;

import java.util.Iterator;
import java.util.Map;

final class CityItemClickListener2 implements AdapterView.OnItemClickListener {
	final ProvinceChooserDialog owner;
	private final Map provinces;
	private final Dialog dialog;

	CityItemClickListener2(ProvinceChooserDialog chooserDialog, Map map, Dialog listDialog) {
		owner = chooserDialog;
		provinces = map;
		dialog = listDialog;
	}

	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		Iterator iterator = this.provinces.keySet().iterator();
		while (iterator.hasNext()) {
			String key = iterator.next().toString();
			owner.cityItems.add((String) this.provinces.get(key));
		}
		// The position is used as an index into cityItems, which is filled in the map's key
		// iteration order.
		owner.provinceText.setText((CharSequence) owner.cityItems.get(position));
		if (!ProvinceChooserDialog.hasNetwork) {
			String msg = owner.context.getResources().getString(
					R.string.net_no);
			String okText = owner.context.getResources().getString(
					R.string.btn_ok);
			AlertDialogs.showAlertForContext(owner.context, msg,
					okText);
	    } else {
			Thread loadThread = new LoadCitiesThread(this, this.provinces, position);
			loadThread.start();
			this.dialog.dismiss();
		}

	}
}
