/*
 * Keeps DateFilterDialog's state filter in step with the spinner selection.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.AdapterView;

final class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
	final DateFilterDialog dialog;

	SpinnerSelectListener(DateFilterDialog dateFilterDialog) {
		this.dialog = dateFilterDialog;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {

		// The position indexes the R.array.select string array, so the spinner must list its
		// entries in that same order; with nothing selected the filter falls back to "全部".
		String[] selectStatus = dialog.context.getResources().getStringArray(
				R.array.select);
		dialog.stateFilter = selectStatus[position];
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
		dialog.stateFilter = "全部";
	}

}
