/*
 * Maps pull-down reload results to handler messages. Integer 31 becomes the no-more-data message
 * what=31. Any other result is posted as what=10 and stored as the String nextPage.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class HeaderRefreshCallback implements ResultCallback {
	final HeaderRefreshThread2 owner;

	HeaderRefreshCallback(HeaderRefreshThread2 headerRefreshThread2) {
		owner=headerRefreshThread2;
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
