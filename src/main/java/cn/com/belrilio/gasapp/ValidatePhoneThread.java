/*
 * Checks off the main thread whether the number in emptyText is already used; emptyText was chosen
 * on message 200.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

class ValidatePhoneThread extends Thread{
	final BindHandler owner;
	
	ValidatePhoneThread(BindHandler enclosingInstance){owner = enclosingInstance;}
	
	@Override
	public final void run() {
		GasCardApi.checkPhoneUsed(owner.owner.emptyText,
		        new ValidateSuccessListener(this), new ValidateErrorListener(this));
	}
}
