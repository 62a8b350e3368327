/*
 * Calls GasCardApi.applyMember for one account off the UI thread and reads the static requestState
 * when run starts, so AccountConfirmListener must set it before start; results come back through
 * the handler.
 */
package cn.com.belrilio.ui;

import android.os.Handler;

import cn.com.belrilio.gascard.GasCardApi;

final class AccountRequestThread extends Thread {
	final AccountConfirmListener parent;
	private final String accountId;
	private final Handler handler;

	AccountRequestThread(AccountConfirmListener parent, String accountId,
			Handler handler) {
		this.parent = parent;
		this.accountId = accountId;
		this.handler = handler;
	}

	@Override
	public final void run() {
		GasCardApi.applyMember(this.accountId,
				IntegrationAccountAdapter.requestState,
				new AccountSuccessCallback(this, this.handler),
				new AccountErrorCallback(this, this.handler));
	}
}
