/*
 * Posts the getMarketStatus result to IntegrationAccountDialog.handler as what 100, where it is
 * cast to TagGroup.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class IntegrationAccountSuccessCallback implements ResultCallback{
	final IntegrationAccountProvinceLoader loader;
	IntegrationAccountSuccessCallback(IntegrationAccountProvinceLoader loader) {
		this.loader = loader;
}
	@Override
	public void onResult(Object result)
	{
		IntegrationAccountDialog.handler.sendMessage(IntegrationAccountDialog.handler.obtainMessage(100, result));
	}
}
