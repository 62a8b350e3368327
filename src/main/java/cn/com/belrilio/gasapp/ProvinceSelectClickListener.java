/*
 * Reloads GasCardApi.provinceMap into the chooser's static map on every tap, then builds and shows
 * a fresh province list dialog titled "选择省市" over it.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

import cn.com.belrilio.gascard.GasCardApi;

import java.util.Map;

final class ProvinceSelectClickListener implements View.OnClickListener {
	final ProvinceChooserDialog owner;

	ProvinceSelectClickListener(ProvinceChooserDialog dialog) {
		owner = dialog;
	}

	public final void onClick(View view) {
		Map provinces = GasCardApi.provinceMap;
		owner.provinceMap = provinces;
		Dialog chooser = owner.createCityDialog("选择省市", owner.provinceMap);
		chooser.show();
	}
}
