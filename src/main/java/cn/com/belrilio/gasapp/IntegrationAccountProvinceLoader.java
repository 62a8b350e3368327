/*
 * Worker thread started by the handler's case 0. It requests GasCardApi.getMarketStatus, the
 * second step of the account load.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class IntegrationAccountProvinceLoader extends Thread{
	
	final IntegrationAccountHandler handler;
	IntegrationAccountProvinceLoader(IntegrationAccountHandler handler) {
		super();
		this.handler = handler;
	}
	public void run() {
		
		 GasCardApi.getMarketStatus(new IntegrationAccountSuccessCallback(
		 				this), new IntegrationAccountErrorCallback(this));
		
    }
}
