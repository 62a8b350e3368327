/*
 * Turns the first-page card-list callback into handler messages. A result equal to Integer 31
 * means no more cards and becomes what=31. Anything else is posted as what=10, and the handler
 * casts it to the String nextPage.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class CardListCallback implements ResultCallback {
	final CardListThread cardListThread;

	CardListCallback(final CardListThread cardListThread) {
		this.cardListThread=cardListThread;
	}

	@Override
	public final void onResult(Object result) {

		// 此时提示用户所有的卡都已经列表显示完
		if (result.equals(31)) {
			cardListThread.owner.messageHandler.sendEmptyMessage(31);
		} else {
			// 产生跳转的第二页数据的标志
			// 将返回值通过Handler传出
			cardListThread.owner.messageHandler.sendMessage(
					cardListThread.owner.messageHandler.obtainMessage(10, result));
		}

	}
}
