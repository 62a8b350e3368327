/*
 * Background thread the handler starts after a login message, rerunning the water-card query with
 * the refresh result and error listeners.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class OrderRefreshThread extends Thread
{
	final WaterOrderDialog owner;

	OrderRefreshThread(WaterOrderDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void run() 
	{ 
		GasCardApi.  queryWaterCards(new RefreshSuccessListener(this),
				new RefreshErrorListener(this));  
	}
}
