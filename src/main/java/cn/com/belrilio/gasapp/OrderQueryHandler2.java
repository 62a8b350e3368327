/*
 * Applies order query results to the dialog on the handler's thread: code 100 carries a list, 101
 * a message text and 102 an exception. Whatever the code, it ends with both stopRefresh and
 * stopLoadMore, so the list's loading indicators stop after every reply.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;

import java.util.List;

import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

final class OrderQueryHandler2 extends Handler {
	final OrderQueryDialog2 dialog;

	OrderQueryHandler2(OrderQueryDialog2 dialog) {
		this.dialog = dialog;
	}

	@SuppressWarnings("unchecked")
	public final void handleMessage(Message msg) {
		if (100 == msg.what) {
			dialog.orders = (List) msg.obj;
			// An empty page changes nothing and shows a no-more-data toast instead.
			if (dialog.orders.size() > 0) {
				if (dialog.loadingMore) {
					dialog.items.addAll(dialog.orders);
					dialog.adapter.setOrders(dialog.items);
				} else {
					// On refresh the adapter is rebuilt from the new page alone.
					dialog.adapter = new OrderAdapter(dialog, dialog.orders, dialog.context);
					dialog.orderList.setAdapter(dialog.adapter);
				}
			} else {
				ToastUtil.showToast(dialog.context, "无更多数据");
			}
		} else if (101 == msg.what) {
			String info = (String) msg.obj;
			ToastUtil.showToast(dialog.context, info);
		} else if (102 == msg.what) {
			Exception e = (Exception) msg.obj;
			ToastUtil.showToast(dialog.context, ErrorMessages.getErrorMessage(e));
		}
		dialog.orderList.stopRefresh();
		dialog.orderList.stopLoadMore();
	}
}
