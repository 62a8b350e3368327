package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class ProbeThread extends Thread {
	ProbeThread(RechargeCardActivity ctx) {
		this.activity = ctx;
	}

	@Override
	public final void run() {
		// Queries member cards off the UI thread; results go to handler.
		GasCardApi.queryCardMemberCards(new ProbeSuccessCallback(this),
				new ProbeErrorCallback(this));
	}

	final RechargeCardActivity activity;
}
