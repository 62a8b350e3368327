/*
 * Turns the selected display name back into its ID type key by scanning idTypeMap for the entry
 * whose value equals it.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.AdapterView;

final class IdTypeSelectListener implements
		AdapterView.OnItemSelectedListener {
	IdTypeSelectListener(BookingCardDialog cardDialog) {
		owner = cardDialog;
	}

	public final void onItemSelected(AdapterView adapterView, View view,
			int index, long id) {
		owner.idType = ((String) owner.idTypeNames.get(index)).toString();
		for (Object key : owner.idTypeMap.keySet()) {
			String value = (String) owner.idTypeMap.get(key);
			// If two keys share a display name, the last one met in iteration wins.
			if (value.equals(owner.idType))
				owner.idType = (String) key;
		}

	}

	public final void onNothingSelected(AdapterView adapterview) {
	}

	final BookingCardDialog owner;
}
