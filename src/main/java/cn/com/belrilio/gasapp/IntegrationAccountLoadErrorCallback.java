/*
 * Forwards failures of the loadMemberConfig call to IntegrationAccountDialog.handler. A server
 * failure uses its code as what, and an exception goes as what 2 with the exception as obj.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

 class IntegrationAccountLoadErrorCallback implements ErrorCallback {
	 final IntegrationAccountLoader loader;
	 IntegrationAccountLoadErrorCallback(IntegrationAccountLoader loader) {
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
