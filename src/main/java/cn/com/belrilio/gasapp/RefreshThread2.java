/*
 * Background thread that requests page "1" of grade rules for the key of the dialog's
 * selectedProvince, ignoring pageNo. Results are sent through the Refresh callbacks.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class RefreshThread2 extends Thread {

	final GradeRuleDialog dialog;

	RefreshThread2(GradeRuleDialog dialog) {
		super();
		this.dialog = dialog;
	}

	public final void run() {
		String fuelType = GradeRuleDialog.findKeyByValue(GradeRuleDialog.provinces,dialog.selectedProvince);
		GasCardApi.getGradeRules(fuelType, "1",new RefreshSuccessCallback4(this), new RefreshErrorCallback4(this));

	}
}
