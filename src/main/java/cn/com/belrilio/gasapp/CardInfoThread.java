/*
 * A background thread that queries the card info for the dialog's cardNo; its callbacks post the
 * outcome to the dialog's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class CardInfoThread extends Thread {
	final CardDetailDialog outer;

	CardInfoThread(CardDetailDialog outer1) {
		super();
		outer = outer1;
	}

	/**
	 * 根据卡号查询卡信息
	 */
	@Override
	public final void run() {

		GasCardApi.queryCardInfo(new CardInfoSuccessCallback(this),
				new CardInfoErrorCallback(this), outer.cardNo);
	}
}
