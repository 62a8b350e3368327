/*
 * Main-thread handler for order-list loads on the details activity. Codes 0, 200 and 400 each
 * carry an OptionGroup; the handler stores it, its records and its query text on the activity and
 * redraws the list in mode oncreate, up or down. Code 1 shows a message and hides the content, and
 * codes 2 and 202 show exception text. Every message, including unknown codes, ends by hiding the
 * loading view.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.model.OptionGroup;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

final class OrderDetailsHandler2 extends Handler {
	final Prepaid_Card_Order_Query_Details_Activity activity;

	OrderDetailsHandler2(Prepaid_Card_Order_Query_Details_Activity activity1) {
		activity = activity1;
	}

	@Override
	public final void handleMessage(Message message) {

		switch (message.what) {
		case 2:
			ToastUtil.showToast(activity.context,
					ErrorMessages.getErrorMessage((Exception) message.obj));
			break;

		case 0:
			// 更新数据
			activity.detail = (OptionGroup) message.obj;

			// message.obj must be an OptionGroup for this code, since it is used with no null or
			// type check.
			activity.records = activity.detail.getRecords();

			// The queryText saved here is what the next footer refresh sends.
			activity.queryText = activity.detail.getQueryText();
			// 使用新的数据构建适配器
			Prepaid_Card_Order_Query_Details_Activity.showOrderList(activity,
					activity.records, "oncreate");
			break;

		case 1:
			String msg = (String) message.obj;
			activity.showToast(msg);
			// Hides the whole content area after showing the server message.
			activity.contentLayout.setVisibility(View.GONE);
			break;

		case 200:
			// 更新数据
			activity.detail = (OptionGroup) message.obj;

			activity.records = activity.detail.getRecords();

			activity.queryText = activity.detail.getQueryText();

			// 使用新的数据构建适配器
			Prepaid_Card_Order_Query_Details_Activity.showOrderList(activity,
					activity.records, "up");

			// Pull-down success also gets a "refresh succeeded" toast, which the other load codes
			// do not.
			activity.showToast("下拉刷新成功");
			break;

		case 400:
			// 更新数据
			activity.detail = (OptionGroup) message.obj;

			activity.records = activity.detail.getRecords();

			activity.queryText = activity.detail.getQueryText();
			// 使用新的数据构建适配器
			Prepaid_Card_Order_Query_Details_Activity.showOrderList(activity,
					activity.records, "down");

			break;

		case 202:
			activity.showToast(ErrorMessages.getErrorMessage((Exception) message.obj));
			break;

		}

		// 关闭progressbar
		activity.loadingView.setVisibility(View.GONE);
	}
}
