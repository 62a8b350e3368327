/*
 * Runs an address change off the UI thread. The constructor stores the card, account, contact,
 * token and remark values. When run executes, it passes them to GasCardApi.modifyAddress, together
 * with two callbacks built around this thread. It also passes the region codes read from
 * AddressEditDialog's static fields at that moment, plus the owner dialog's defaultFlag and
 * addressId.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class AddressModifyThread extends Thread
{
	final AddressEditDialog owner;
	private final String cardNo;
	private final String province;
	private final String accountNo;
	private final String mobile;
	private final String token;
	private final String remark;

	AddressModifyThread(AddressEditDialog addresseditdialog, String s, String s1, String s2, String s3, String s4, String s5)
	{
		owner = addresseditdialog;
		cardNo = s;
		province = s1;
		accountNo = s2;
		mobile = s3;
		token = s4;
		remark = s5;
	}

	@Override
	public final void run()
	{
		WeixinQueryCallback weixinquerycallback = new WeixinQueryCallback(this);
		RegisterCallback registercallback = new RegisterCallback(this);
		String s = cardNo;
		String s1 = province;
		GasCardApi.modifyAddress(weixinquerycallback, registercallback, s, accountNo, AddressEditDialog.provinceCode, AddressEditDialog.cityCode, AddressEditDialog.districtCode, mobile, token, remark, owner.defaultFlag, owner.addressId);
	}
}
