/*
 * On success it ignores the result object and posts an empty code 300 to the handler reached
 * through the thread's owner chain.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class PrepayCallback implements ResultCallback {
	final FetchMoneyThread prepayTask;
	
	PrepayCallback(FetchMoneyThread prepayTask) {
		this.prepayTask = prepayTask;
	}

	@Override
	public void onResult(Object obj) {
		prepayTask.owner.owner.handler.sendMessage(prepayTask.owner.owner.handler.obtainMessage(300));
	}
}
