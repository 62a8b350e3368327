/*
 * Posts the goods-list result from ProductLoadThread to the transfer dialog's handler as message
 * 0, which replaces the shown products.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class ProductLoadSuccessRelay implements ResultCallback{

	final ProductLoadThread loadThread;
	
	ProductLoadSuccessRelay(ProductLoadThread loadThread){
		this.loadThread=loadThread;
	}

	@Override
	public final void onResult(Object result) {

		this.loadThread.dialog.handler.sendMessage(this.loadThread.dialog.handler.obtainMessage(0, result));
	}

}
