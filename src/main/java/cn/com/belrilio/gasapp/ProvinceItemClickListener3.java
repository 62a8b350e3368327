/*
 * Handles a pick in the province chooser. It resets paging and the list, shows the picked name and
 * starts FetchCityThread for it, dismissing the chooser only when a fetch starts.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import cn.com.belrilio.util.AlertDialogs;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

final class ProvinceItemClickListener3 implements AdapterView.OnItemClickListener {

	final GradeRuleDialog dialog;
	private final Map provinces;
	private final Dialog chooserDialog;

	ProvinceItemClickListener3(final GradeRuleDialog dialog,
			final Map provinces, final Dialog chooserDialog) {
		this.dialog = dialog;
		this.provinces = provinces;
		this.chooserDialog = chooserDialog;
	}

	public final void onItemClick(final AdapterView adapterView,
			final View view, final int position, final long id) {
		
		Set keys = this.provinces.keySet();
		Iterator iterator = keys.iterator();
		// With pageNo "1", no items and no adapter, the handler treats the next page as a new list
		// instead of appending it.
		this.dialog.pageNo = "1";
		this.dialog.items.clear();
		dialog.adapter = null;
		// Appends every map value to provinceNames on each pick; the picked name is then read from
		// that list by position.
		while (iterator.hasNext()) {
			Object key = iterator.next();
			String name = key.toString();
			name = (String) this.provinces.get(name);
			this.dialog.provinceNames.add(name);
		}
		this.dialog.provinceText.setText((CharSequence) this.dialog.provinceNames
				.get(position));
		this.dialog.selectedProvince = (String)this.dialog.provinceNames
				.get(position);
		// Offline, the list state is already reset, but nothing is fetched and the chooser stays
		// open.
		if(!GradeRuleDialog.networkConnected){
			String message = GradeRuleDialog.context.getResources().getString(R.string.net_no);
			String btmessage = GradeRuleDialog.context.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(GradeRuleDialog.context,message, btmessage);
		}else{
			new FetchCityThread(this,this.provinces, position).start();
			this.chooserDialog.dismiss();
		}
		
	}
}
