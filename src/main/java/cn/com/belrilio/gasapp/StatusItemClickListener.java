/*
 * Item listener for the status picker. The chosen entry becomes the dialog's statusFilter and
 * label, and the picker closes. The card list is then rebuilt from the cached cards, filtered by
 * the current card-number input.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

final class StatusItemClickListener implements
		AdapterView.OnItemClickListener {
	private final ReportStatusAdapter adapter;
	private final Dialog statusDialog;
	final ReportDialog dialog;
    StatusItemClickListener(ReportDialog dialog,  ReportStatusAdapter adapter, Dialog statusDialog) {
		this.dialog = dialog;
		this.adapter = adapter;
		this.statusDialog = statusDialog;
	}
	@Override
	public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong) {
 	   	this.dialog.statusFilter = (String) this.adapter.getItem(paramInt);
 	   	this.dialog.statusText.setText(this.dialog.statusFilter);
 	   	this.statusDialog.dismiss();  
 	   	String keyword = this.dialog.cardNumberInput.getText().toString();
 	   	// Cleared here because renderCards clears only when clearOnLoad is true.
 	   	this.dialog.cardList.removeAllViews();
 	   	this.dialog.renderCards(this.dialog.cards, keyword);
	}
}
