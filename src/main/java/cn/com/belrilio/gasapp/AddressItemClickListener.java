/*
 * Handles a pick from the list shown by ActivityStatusDialog: it closes that dialog, records the
 * picked entry in its selectedMap, then passes the updated map to each of three other dialogs that
 * currently exists.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.AdapterView;

final class AddressItemClickListener implements AdapterView.OnItemClickListener {
	final ActivityStatusDialog dialog;

	AddressItemClickListener(ActivityStatusDialog activityStatusDialog) {
		this.dialog = activityStatusDialog;
	}

	@Override
	public final void onItemClick(AdapterView<?> Unusedparent,
			View Unusedview, int index, long Unusedid) {

		dialog.dismiss();
		// The key comes from a reverse lookup of the picked adapter item in channelMap, and the
		// value is the item itself.
		dialog.selectedMap
				.put(ActivityStatusDialog.findKeyByValue(dialog.channelMap, dialog.adapter.getItems().get(index)),
						(String) dialog.adapter.getItems().get(index));
		if (IntegralHistoryDialog.getCurrent() != null) {
			IntegralHistoryDialog.setChannel(dialog.selectedMap);
		}
		if (IntegralRecordDialog.getInstance() != null) {
			IntegralRecordDialog.selectChannel(dialog.selectedMap,
					(String) dialog.valueList.get(index));
		}
		if (ActivityInquiryDialog.getInstance() != null) {
			ActivityInquiryDialog.setProvince(dialog.selectedMap,
					(String) dialog.valueList.get(index));
		}
	}
}
