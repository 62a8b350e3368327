/*
 * Posts the goods-list result from WaterCardLoadThread to the transfer dialog's handler as message
 * 0, where it replaces the product list.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class LoadSuccessRelay implements ResultCallback{

	final WaterCardLoadThread loadThread;
	
	LoadSuccessRelay(WaterCardLoadThread loadThread){
		this.loadThread=loadThread;
	}
	@Override
	public final void onResult(Object result) {
		
		this.loadThread.dialog.handler.sendMessage(this.loadThread.dialog.handler.obtainMessage(0, result));
	}

}
