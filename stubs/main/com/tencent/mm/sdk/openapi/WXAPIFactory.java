// Stand-in: WeChat SDK (libammsdk) factory of the API handle (a billing service). The handle launches nothing: a pay
// request is answered "cancelled" (errCode -2, unpaid) to the next handleIntent. Only a test may choose another
// answer, with setNextResult.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {
	public static IWXAPI createWXAPI(Context context, String appId) {
		return new WXApiStandIn();
	}

	/** Test hook: the errCode (0 paid, -1 failed, -2 cancelled) of the next pay request only; main code never calls it. */
	public static void setNextResult(int errCode) {
		WXApiStandIn.nextErrCode = errCode;
	}
}
