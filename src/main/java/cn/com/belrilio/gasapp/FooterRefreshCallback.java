/*
 * Same split as the first-page callback, but for footer paging. Integer 31 ends paging with a
 * toast (what=31). Any other result becomes the String nextPage through what=10.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class FooterRefreshCallback implements ResultCallback {
 
	final FooterRefreshThread2 owner;

	FooterRefreshCallback(FooterRefreshThread2 footerRefreshThread2) {
		owner=footerRefreshThread2;
	}

	@Override
	public final void onResult(Object result) {
		// 此时提示用户所有的卡都已经列表显示完
		if (result.equals(31)) {
			owner.owner.owner.messageHandler.sendEmptyMessage(31);
		} else {
			// 产生跳转的第二页数据的标志
			// 将返回值通过Handler传出
			owner.owner.owner.messageHandler.sendMessage(owner.owner.owner.messageHandler.obtainMessage(
					10, result));
		}
		
	}
}
