/*
 * Province-row listener that refreshes the shared provinces map from GasCardApi.provinceMap, then
 * builds and shows a new chooser dialog over it.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

import cn.com.belrilio.gascard.GasCardApi;

final class ProvinceClickListener3 implements View.OnClickListener {

	final GradeRuleDialog dialog;

	ProvinceClickListener3(GradeRuleDialog dialog) {
		this.dialog = dialog;
	}

	public final void onClick(final View v1) {
		GradeRuleDialog.provinces = GasCardApi.provinceMap;
		final Dialog chooserDialog = dialog.createProvinceDialog("选择省市",
				GradeRuleDialog.provinces);
		chooserDialog.show();

	}

}
