/*
 * Reacts to a province checkbox changing state by updating the adapter's static maps and the
 * "setting" preferences. On check, it adds the province to both maps under its provinceNames key,
 * saves true under the name, and copies a string value. On uncheck, it removes the key's string
 * and the map entries and saves false. Every change is committed before returning. The label text
 * is the only input, so a name missing from provinceNames is handled under the key "".
 */
package cn.com.belrilio.ui;

import android.widget.CompoundButton;
import android.widget.TextView;

import cn.com.belrilio.gascard.GasCardApi;

final class ProvinceCheckListener implements CompoundButton.OnCheckedChangeListener {

	private final TextView label;
	final ProvinceAdapter adapter;
	
	ProvinceCheckListener(ProvinceAdapter adapter, TextView checkBox) {
		super();
		this.adapter = adapter;
		// The label is the same checkbox the listener is attached to; its text is the province
		// name read on every change.
		label = checkBox;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			ProvinceAdapter.checkedProvinces.put(adapter.findKeyByValue(ProvinceAdapter.provinceNames,label.getText().toString()), label.getText().toString());
			ProvinceAdapter.selectedProvinces.put(adapter.findKeyByValue(ProvinceAdapter.provinceNames,label.getText().toString()), label.getText().toString());
			adapter.settingsEditor.putBoolean(label.getText().toString(), true);
			// Copies the value saved under the province's GasCardApi.provinceMap key to its
			// provinceNames key, or "" if nothing is saved.
			adapter.settingsEditor.putString(adapter.findKeyByValue(ProvinceAdapter.provinceNames,label.getText().toString()),
					adapter.settings.getString(adapter.findKeyByValue(GasCardApi.provinceMap,label.getText().toString()), ""));
		} else {
			// Removes the string copied on check, so the key has no saved string while the
			// province is unchecked.
			adapter.settingsEditor.remove(adapter.findKeyByValue(ProvinceAdapter.provinceNames,label.getText().toString()));
			ProvinceAdapter.checkedProvinces.remove(adapter.findKeyByValue(ProvinceAdapter.provinceNames,label.getText().toString()));
			// Writes false rather than removing the flag, so mode 0 of the adapter reads an
			// explicit unchecked state.
			adapter.settingsEditor.putBoolean(label.getText().toString(), false);
			ProvinceAdapter.selectedProvinces.remove(adapter.findKeyByValue(ProvinceAdapter.provinceNames,label.getText().toString()));
		}
		// commit writes synchronously on the calling thread, so preferences are on disk before the
		// next row is bound.
		adapter.settingsEditor.commit();
	}
}
