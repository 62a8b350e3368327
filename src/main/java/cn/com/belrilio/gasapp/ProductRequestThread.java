package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class ProductRequestThread extends Thread {

	private final String requestParam;
	final AddressRangeDialog apiClient;

	ProductRequestThread(AddressRangeDialog apiClient, String threeScope) {
		this.apiClient = apiClient;
		this.requestParam = threeScope;
	}

	@Override
	public final void run() {
		// Region names are read from AddressRangeDialog's static fields when the thread runs, not
		// when it is constructed.
		GasCardApi.queryThirdScope(new ResultCallback(this),
				new ResultHandlerCallback(this),
				AddressRangeDialog.cityName, AddressRangeDialog.districtName,
				AddressRangeDialog.streetName, this.requestParam);
	}
}
