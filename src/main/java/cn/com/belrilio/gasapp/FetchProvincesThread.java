/*
 * First-load thread that requests grade rules for the key mapped to "全部" at the dialog's pageNo.
 * Results are posted to the dialog's handler by the Provinces callbacks.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class FetchProvincesThread extends Thread {

	final GradeRuleDialog dialog;

	FetchProvincesThread(final GradeRuleDialog dialog) {
		super();
		this.dialog = dialog;
	}

	public final void run() {
		String fuelType = GradeRuleDialog.findKeyByValue(GradeRuleDialog.provinces,"全部");
		GasCardApi.getGradeRules(fuelType, dialog.pageNo, new ProvincesSuccessCallback(
				this), new ProvincesErrorCallback(this));
	}
}
