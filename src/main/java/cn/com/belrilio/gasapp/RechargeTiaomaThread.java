package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;
import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.gascard.ResultCallback;

/**
 * Sends the prepaid-card recharge (czkRecharge) for RechargeTiaomaActivity's static card fields.
 * RechargeTiaomaHandler shows a String reply as a toast and an Exception as its error text.
 */
final class RechargeTiaomaThread extends Thread implements ResultCallback, ErrorCallback {
	final RechargeTiaomaActivity activity;

	RechargeTiaomaThread(RechargeTiaomaActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		GasCardApi.rechargeCzk(RechargeTiaomaActivity.cardNo, RechargeTiaomaActivity.rechargePwd,
				RechargeTiaomaActivity.phoneNo, GasCardApi.errorMessage, this, this);
	}

	@Override
	public final void onResult(Object result) {
		activity.handler.sendMessage(activity.handler.obtainMessage(0, "充值成功"));
	}

	@Override
	public final void onFailure(int code, String message) {
		activity.handler.sendMessage(activity.handler.obtainMessage(code, message));
	}

	@Override
	public final void onException(Exception exception) {
		activity.handler.sendMessage(activity.handler.obtainMessage(2, exception));
	}
}
