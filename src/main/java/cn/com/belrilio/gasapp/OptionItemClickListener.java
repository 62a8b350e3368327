/*
 * Handles a pick from the province list: the chosen name is shown in the text view, name and code
 * are stored on the activity, and the dialog closes.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

final class OptionItemClickListener implements AdapterView.OnItemClickListener {
	public OptionItemClickListener(
			Purchase_Prepaid_Card_Activity dialogActivity, TextView textView,
			String[] stringArray, String[] string, Dialog dialog) {
		this.activity = dialogActivity;
		this.textView = textView;
		this.nameset = stringArray;
		// idset is read at the same position as nameset, so both arrays must be parallel and at
		// least as long as the list shown.
		this.idset = string;
		this.dialog = dialog;

	}

	Purchase_Prepaid_Card_Activity activity;

	private Dialog dialog;

	private TextView textView;

	private String[] nameset;

	private String[] idset;

	@Override
	public void onItemClick(AdapterView<?> Unusedparent, View Unusedview, int position,
			long Unusedid) {
		
		textView.setText(nameset[position]);
		activity.provinceName = nameset[position];
		activity.provinceCode = idset[position];

		dialog.dismiss();

	}

}
