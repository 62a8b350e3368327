// Stand-in: WeChat SDK (libammsdk) base of the requests an app sends through IWXAPI.sendReq (a billing service).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
	public String transaction;

	public abstract int getType();
}
