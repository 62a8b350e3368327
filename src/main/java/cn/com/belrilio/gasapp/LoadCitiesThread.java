/*
 * Looks up the map key for the name at the tapped position and requests its equities at card level
 * "1", reporting through the LoadCities callbacks to the chooser's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

import java.util.Map;

final class LoadCitiesThread extends Thread {
	final CityItemClickListener2 owner;
	private final Map provinces;
	private final int position;

	LoadCitiesThread(CityItemClickListener2 listener, Map map, int index) {
		owner = listener;
		provinces = map;
		position = index;
	}

	public final void run() {

		String key = ProvinceChooserDialog.findKeyByValue(this.provinces,
				owner.owner.cityItems.get(this.position));
		String cardLevel = "1";
		GasCardApi.getEquities(
				key, cardLevel,
				new LoadCitiesSuccessCallback(this),
				new LoadCitiesErrorCallback(this));
	}
}
