/*
 * Keeps the dialog's selectedCard in step with the spinner: the chosen item's text on selection,
 * or the first loaded card number when nothing is selected.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.AdapterView;

final class CardSpinnerListener implements AdapterView.OnItemSelectedListener {

	final WaterTransferDialog dialog;

	CardSpinnerListener(WaterTransferDialog wd) {
		dialog = wd;
	}

	@Override
	public final void onItemSelected(AdapterView parent, View view, int position, long id) {
		dialog.selectedCard = parent.getItemAtPosition(position).toString();
	}

	@Override
	public final void onNothingSelected(AdapterView parent) {
		dialog.selectedCard = dialog.cardNums[0];
	}
}
