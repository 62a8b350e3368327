/*
 * Reports the tapped province to SHAActivity and closes the dialog.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ProvinceRowClickListener implements View.OnClickListener {
	final ProvinceSelectDialog owner;
	private final SHAActivity shAActivity;

	ProvinceRowClickListener(ProvinceSelectDialog owner,
			SHAActivity shAActivity) {
		this.owner = owner;
		this.shAActivity = shAActivity;
	}

	@Override
	public final void onClick(View v) {
		// The tag is the province code set by ProvinceSelectDialog.showProvinces, not the
		// displayed name.
		String code = (String) v.getTag();
		this.shAActivity.onProvinceSelected(code);
		owner.dismiss();
	}
}
