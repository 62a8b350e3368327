// Stand-in: the WeChat SDK's API handle behind WXAPIFactory (a billing service). sendReq keeps the answer to a pay
// request (cancelled unless a test set another); handleIntent hands the kept answer, once, to the handler's onResp,
// the way the WeChat app returns to the pay-result activity.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

final class WXApiStandIn implements IWXAPI {
	static int nextErrCode = BaseResp.ErrCode.ERR_USER_CANCEL;
	private static PayResp pending;

	@Override
	public boolean sendReq(BaseReq req) {
		if (!(req instanceof PayReq)) {
			return false;
		}
		PayResp resp = new PayResp();
		resp.errCode = nextErrCode;
		resp.prepayId = ((PayReq) req).prepayId;
		resp.transaction = req.transaction;
		nextErrCode = BaseResp.ErrCode.ERR_USER_CANCEL;
		pending = resp;
		return true;
	}

	@Override
	public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
		PayResp resp = pending;
		if (resp == null) {
			return false;
		}
		pending = null;
		handler.onResp(resp);
		return true;
	}
}
