/*
 * Item-click handler for NationDialog: it dismisses the dialog, then passes the tapped string to a
 * QueryDialog setter chosen by type.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.AdapterView;

final class NationItemClickListener2 implements AdapterView.OnItemClickListener {
	final NationDialog outer;

	NationItemClickListener2(NationDialog outer1) {
		outer = outer1;
	}

	/**
	 * 列表项点击，按类型回填选中项
	 */
	@Override
	public final void onItemClick(AdapterView adapterview, View view, int i,
			long l) {
		outer.dismiss();
		// Type 0 sets the query type, 1 the activity and 2 the channel status. Any other type sets
		// nothing, but selectionMade still becomes true.
		if (outer.type.equals("0"))
			QueryDialog.setQueryType((String) outer.nations.get(i));
		else if (outer.type.equals("1"))
			QueryDialog.setActivity((String) outer.nations.get(i));
		else if (outer.type.equals("2"))
			QueryDialog.setChannelStatus((String) outer.nations.get(i));
		NationDialog.selectionMade = true;
	}
}
