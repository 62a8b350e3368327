/*
 * Runs the offline bind call off the main thread, using the four dialog fields that BindHandler
 * filled on message 300.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

class BindRequestThread extends Thread{
	final BindHandler owner;
	
	BindRequestThread(BindHandler enclosingInstance){owner = enclosingInstance;}
	
	@Override
	public final void run() {
		GasCardApi.bindOffline(owner.owner.newPhoneValue,
		        owner.owner.pendingPhone, owner.owner.oldPhoneValue, owner.owner.pendingCode,
		        new BindSuccessListener(this), new BindErrorListener(this));
	}
}
