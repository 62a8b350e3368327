/*
 * Background thread that requests the dialog's current pageNo of grade rules for the key of
 * selectedProvince, with results posted through the LoadMore callbacks.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class LoadMoreThread2 extends Thread {

	final GradeRuleDialog dialog;

	LoadMoreThread2(GradeRuleDialog dialog) {
		super();
		this.dialog = dialog;
	}

	public final void run() {
		String fuelType = GradeRuleDialog.findKeyByValue(GradeRuleDialog.provinces,dialog.selectedProvince);
		GasCardApi.getGradeRules(fuelType, this.dialog.pageNo,new LoadMoreSuccessCallback2(this), new LoadMoreErrorCallback2(this));
	}
}
