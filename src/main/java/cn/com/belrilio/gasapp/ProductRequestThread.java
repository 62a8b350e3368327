package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class ProductRequestThread extends Thread {

	private final String requestParam;
	final RegionSelectDialog apiClient;

	ProductRequestThread(RegionSelectDialog apiClient, String threeScope) {
		this.apiClient = apiClient;
		this.requestParam = threeScope;
	}

	@Override
	public final void run() {
		// Region names are read from RegionSelectDialog's static fields when the thread runs, not
		// when it is constructed.
		GasCardApi.loadThirdScope(new ProductRequestSuccessRelay(this),
				new ProductRequestErrorRelay(this),
				RegionSelectDialog.cityName, RegionSelectDialog.districtName,
				RegionSelectDialog.streetName, this.requestParam);
	}
}
