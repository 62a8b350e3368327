/*
 * Runs the account state request off the calling thread; results come back only through the two
 * callbacks, which post to the handler.
 */
package cn.com.belrilio.ui;

import android.os.Handler;

import cn.com.belrilio.gascard.GasCardApi;

final class FreezeThread extends Thread {
	final FreezeClickListener clickListener;
	private final String accountId;
	private final Handler handler;
	FreezeThread(FreezeClickListener clickListener,String accountId, Handler handler){
		this.clickListener = clickListener;
		this.accountId = accountId;
		this.handler = handler;
	}
	public final void run() {
		// requestState is read here, when the thread runs, not when it is built.
		GasCardApi.applyMember(accountId, PointAccountAdapter.requestState,
				new FreezeSuccessCallback(this,handler),
				new FreezeErrorCallback(this,handler));
	}
}
