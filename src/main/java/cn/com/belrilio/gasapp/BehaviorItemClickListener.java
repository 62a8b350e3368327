/*
 * Handles a tap on a behavior-type row by closing the dialog and recording the chosen type's key
 * and name in the dialog's selected map. It then passes the choice to each of three query dialogs
 * that currently has an instance.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.AdapterView;

final class BehaviorItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {
	BehaviorItemClickListener(BehaviorTypeDialog dlg) {
		this.dlg2 = dlg;
	}
	final BehaviorTypeDialog dlg2;

	
	public final void onItemClick(AdapterView parent, View v, int position,
			long id) {
		dlg2.dismiss();
		// The key comes from a reverse lookup of the row's name in typeNames. If no entry matches,
		// the lookup's initial empty result is stored as the key.
		dlg2.selected.put(BehaviorTypeDialog.findKeyByValue(dlg2.typeNames, dlg2.adapter.getItems().get(position)), (String) dlg2.adapter
				.getItems().get(position));
		if (IntegralHistoryDialog.getCurrent() != null) {
			IntegralHistoryDialog.setChannel(dlg2.selected);
		}
		if (IntegralRecordDialog.getInstance() != null) {
			// The label is taken from labels by row position, so labels must stay in the same
			// order as the adapter's items.
			IntegralRecordDialog.selectChannel(dlg2.selected, (String) dlg2.labels.get(position));
		}
		if (ActivityInquiryDialog.getInstance() != null) {
			ActivityInquiryDialog.setStatus(dlg2.selected, (String) dlg2.labels.get(position));
		}
	}
}
