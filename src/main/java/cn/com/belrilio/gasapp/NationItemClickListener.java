/*
 * Handles a tap on a nationality. It closes the picker, sets the static selectionMade flag,
 * records the chosen name under its key in selectedMap, and pushes the whole map to whichever of
 * MemberInfoDialog and MemberEditDialog currently has an instance.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

final class NationItemClickListener implements AdapterView.OnItemClickListener {
	final NationSelectDialog owner;

	NationItemClickListener(NationSelectDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent,
			View view, int position, long id) {
		this.owner.dismiss();
		NationSelectDialog.selectionMade = true;
		Map map = this.owner.selectedMap;
		// The key comes from a reverse lookup of the shown name in nationMap and is "" when
		// nothing matches. Earlier entries stay in selectedMap, so repeated picks accumulate.
		String key = NationSelectDialog.findKeyByValue(this.owner.nationMap,
				this.owner.adapter.getItems().get(position));
		String value = (String) this.owner.adapter.getItems().get(position);
		map.put(key, value);
		if (MemberInfoDialog.getInstance() != null)
			MemberInfoDialog.showNations(this.owner.selectedMap);
		if (MemberEditDialog.getInstance() != null)
			MemberEditDialog.showNations(this.owner.selectedMap);
	}
}
