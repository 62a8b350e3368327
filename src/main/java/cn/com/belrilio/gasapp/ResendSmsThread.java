/*
 * Worker thread that submits the purchase through GasCardApi.buyCzk. It reads total money, phone,
 * province, verification code, card JSON, merchant constant and platform from the listener's
 * activity and passes tnHandler for the reply.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

 final class ResendSmsThread extends Thread {
	final SubmitClickListener6 listener;
	ResendSmsThread(SubmitClickListener6 listener2) {
		this.listener = listener2;
	}

	@Override
	public final void run() {
		GasCardApi.buyCzk("1", listener.activity.totalMoney +"", listener.activity.phoneNumber, listener.activity.provinceCode,listener.activity.verificationCode, listener.activity.czkArrayJson, listener.activity.merchantConstant,
				listener.activity.platform, listener.activity.tnHandler);
		
	}

}
