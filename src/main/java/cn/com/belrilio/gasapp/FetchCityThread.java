/*
 * Background thread that finds the map key for the name at the picked position and requests grade
 * rules at the dialog's pageNo, just reset to "1" by the item listener. Results return through
 * CitySuccessCallback and CityErrorCallback.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

import java.util.Map;

final class FetchCityThread extends Thread {

	private final Map provinces;
	private final int position;
	final ProvinceItemClickListener3 listener;

	FetchCityThread(final ProvinceItemClickListener3 listener,
			final Map provinces, final int position) {
		super();
		this.listener = listener;
		this.provinces = provinces;
		this.position = position;
	}

	public final void run() {
		String fuelType = GradeRuleDialog.findKeyByValue(provinces, this.listener.dialog.provinceNames
				.get(this.position));
		GasCardApi.getGradeRules(fuelType, this.listener.dialog.pageNo, new CitySuccessCallback(this),
				new CityErrorCallback(this));
	}

}
