/*
 * Forwards failures of the getMarketStatus call started by IntegrationAccountProvinceLoader to
 * IntegrationAccountDialog.handler. onFailure uses the server code as the message's what, and
 * onException sends what 2.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class IntegrationAccountErrorCallback implements ErrorCallback {
	final IntegrationAccountProvinceLoader loader;
	IntegrationAccountErrorCallback(IntegrationAccountProvinceLoader loader) {
		this.loader = loader;
}
	@Override
	public void onFailure(int code, String message)
	{
		IntegrationAccountDialog.handler.sendMessage(IntegrationAccountDialog.handler.obtainMessage(code, message));
	}
	@Override
	public void onException(Exception ex)
	{
		IntegrationAccountDialog.handler.sendMessage(IntegrationAccountDialog.handler.obtainMessage(2, ex));
	}
}
