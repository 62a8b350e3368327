/*
 * Requests an SMS code for the given card on its own thread, sending GasCardApi's static
 * memberPhone, the dialog's userType and the province code as cityCode.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class QueryThread9 extends Thread { // 获得验证码
	
	QueryThread9(final QueryClickListener5 o, final String cardNo,
			final String code) {
		super();
		owner = o;
		this.cardNo = cardNo;
		cityCode = code;
	}
	
	public final void run() {
		GasCardApi.requestSmsCode(cardNo, GasCardApi.memberPhone,
				owner.owner.userType, cityCode, new QuerySuccessListener(
						this), new QueryErrorListener(this));
		
	}
	
	final QueryClickListener5 owner;
	private final String cardNo;
	private final String cityCode;
}
