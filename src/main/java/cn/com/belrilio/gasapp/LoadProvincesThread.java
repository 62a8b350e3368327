/*
 * Requests the equities for the province map key whose value is "全部", at card level "1";
 * ProvinceChooserDialog starts it from onCreate when the network is available.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class LoadProvincesThread extends Thread {
	final ProvinceChooserDialog owner;

	LoadProvincesThread(ProvinceChooserDialog dialog) {
		owner = dialog;
	}

	public final void run() {
		String key = ProvinceChooserDialog.findKeyByValue(
				ProvinceChooserDialog.provinceMap, "全部");
		String cardLevel = "1";
		GasCardApi.getEquities(
				key, cardLevel,
				new LoadProvincesSuccessCallback(this),
				new LoadProvincesErrorCallback(this));
	}
}
