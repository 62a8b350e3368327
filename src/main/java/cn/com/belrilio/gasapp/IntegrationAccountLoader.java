/*
 * Worker thread started from IntegrationAccountDialog.onCreate. It calls
 * GasCardApi.loadMemberConfig, the first step of the account load.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

 class IntegrationAccountLoader extends Thread{
	
	final IntegrationAccountDialog dialog;
	IntegrationAccountLoader(IntegrationAccountDialog dialog) {
		    super();
		    this.dialog = dialog;
	}
	
	public void run()
	{
	    GasCardApi.loadMemberConfig(new IntegrationAccountLoadSuccessCallback(
	    		this), new IntegrationAccountLoadErrorCallback(
	    				this));
	}
}
