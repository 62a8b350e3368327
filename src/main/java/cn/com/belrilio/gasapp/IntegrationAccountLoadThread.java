/*
 * Worker thread that calls GasCardApi.getMarketStatus with MessageResultCallback and
 * ResponseCallback.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

 class IntegrationAccountLoadThread extends Thread
{
	 public void run()
	  {
	    GasCardApi.getMarketStatus(new MessageResultCallback(this), 
	      new ResponseCallback(this));
	  }

}
