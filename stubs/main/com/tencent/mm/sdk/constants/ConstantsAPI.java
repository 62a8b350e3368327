// Stand-in: WeChat SDK (libammsdk) constants, as far as the pay path needs them (a billing service).
package com.tencent.mm.sdk.constants;

public interface ConstantsAPI {
	int COMMAND_PAY_BY_WX = 5;
}
