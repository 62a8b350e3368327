// Stand-in: WeChat SDK (libammsdk) API handle (a billing service): sendReq takes a pay request, and the result
// activity's handleIntent hands the answer to its IWXAPIEventHandler.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
	boolean sendReq(BaseReq req);

	boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
