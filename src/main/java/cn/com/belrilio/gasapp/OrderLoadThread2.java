/*
 * Background thread started by WaterOrderDialog.onCreate that runs the water-card query, its
 * callbacks holding this thread to reach the dialog's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class OrderLoadThread2 extends Thread
{
	final WaterOrderDialog owner;

	OrderLoadThread2(WaterOrderDialog owner) {
		this.owner = owner;
	}
	@Override
	public final void run() 
	{
		//产品列表
		GasCardApi.  queryWaterCards(new OrderLoadSuccessListener(this),
				new OrderLoadErrorListener(this));  
	}
}
