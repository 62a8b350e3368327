/*
 * Handles a tap in the master-card picker. The tapped string goes to whichever of three singleton
 * dialogs currently exist, as a province, nation text or card number, and then the picker closes.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.AdapterView;

final class CardItemClickListener implements AdapterView.OnItemClickListener {
	final MasterCardPickerDialog dialog;

	CardItemClickListener(MasterCardPickerDialog cardpickerdialog) {
		super();
		this.dialog = cardpickerdialog;
	}

	@Override
	public final void onItemClick(AdapterView adapterview, View view,
			final int position, long id) {

		// Each target is optional and is skipped when its getInstance is null, so with none open
		// the tap only dismisses.
		if (null != SelfReportCardDialog.getInstance()) {
			SelfReportCardDialog.getInstance().setProvince((String) dialog.cards.get(position));
		}

		if (null != InvoiceDialog.getInstance()) {
			InvoiceDialog.getInstance().setNationText((String) dialog.cards.get(position));
		}

		if (null != QueryConditionDialog.getInstance()) {
			QueryConditionDialog.getInstance().setCardNo((String) dialog.cards.get(position));
		}
		dialog.dismiss();
	}
}
