package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

/**
 * Adds a new delivery address off the UI thread ("添加收货地址"). The replies reach the dialog's
 * handler through NotifyCallback (500) and ShaHandlerCallback (failure code or 502).
 */
final class ShaTaskHost extends Thread {
	final AddressEditDialog activity;
	private final String location;
	private final String detailAddress;
	private final String postCode;
	private final String name;
	private final String telePhoneNum;
	private final String phoneNum;

	ShaTaskHost(AddressEditDialog activity, String location, String detailAddress,
			String postCode, String name, String telePhoneNum, String phoneNum) {
		this.activity = activity;
		this.location = location;
		this.detailAddress = detailAddress;
		this.postCode = postCode;
		this.name = name;
		this.telePhoneNum = telePhoneNum;
		this.phoneNum = phoneNum;
	}

	@Override
	public final void run() {
		// The region codes are read from AddressEditDialog statics when run() executes, as for
		// the edit path.
		GasCardApi.addAddress(location, detailAddress, postCode, name, telePhoneNum, phoneNum,
				activity.defaultFlag, AddressEditDialog.provinceCode, AddressEditDialog.cityCode,
				AddressEditDialog.districtCode, new NotifyCallback(this), new ShaHandlerCallback(this));
	}
}
