/*
 * Main-thread handler for GcardAllocationOrderActivity. It turns the codes posted by the search
 * and card-list workers into list updates, dialogs, toasts and login steps. Each branch first
 * hides the loading layout.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

import java.util.List;

/**
 * 处理消息的handler
 */
final class OrderListHandler extends Handler {
	final GcardAllocationOrderActivity owner;

	OrderListHandler(GcardAllocationOrderActivity owner) {
		this.owner = owner;
	}

	// 分别处理各种不同的消息
	public final void handleMessage(Message msg) {
		// Code 2 carries an exception, turned into readable text.
		if (msg.what == 2) {
			// Codes 2, 3, 5, 101 and 105 make the loading layout INVISIBLE, which keeps its space.
			// Codes 75 to 78 make it GONE.
			owner.loadingLayout.setVisibility(View.INVISIBLE);
			owner.showToast(ErrorMessages
					.getErrorMessage((Exception) msg.obj));
		} else if (msg.what == 3) {
			owner.loadingLayout.setVisibility(View.INVISIBLE);
			List list = (List) msg.obj;
			// The current pageIndex tells showOrderList whether this is a first page or a following
			// one.
			GcardAllocationOrderActivity.showOrderList(owner, list, owner.pageIndex);
		} else if (msg.what == 5) {
			owner.loadingLayout.setVisibility(View.INVISIBLE);
			// Code 5: the search returned nothing more.
			owner.showToast("没有更多数据");
		} else if (msg.what == 101) {
			owner.loadingLayout.setVisibility(View.INVISIBLE);
			List list = (List) msg.obj;
			// Code 101 comes from the card member query and opens the card list.
			GcardAllocationOrderActivity.showCardListDialog(owner, list);
		} else if (msg.what == 105) {
			owner.loadingLayout.setVisibility(View.INVISIBLE);
			final String strMsg = (String) msg.obj;
			// Only this exact text opens the login screen, and any other text is shown as a toast.
			if ("用户没有登录".equals(strMsg)) {
				AppContext.startLoginActivity(owner.context);
			} else {
				owner.showToast(strMsg);
			}
		} else if (msg.what == 75) {
			owner.loadingLayout.setVisibility(View.GONE);
			GcardAllocationOrderActivity.saveLoginInfo(owner);
		} else if (msg.what == 76) {
			owner.loadingLayout.setVisibility(View.GONE);
			String msg72 = (String) msg.obj;
			owner.showToast(msg72);
		} else if (msg.what == 77) {
			owner.loadingLayout.setVisibility(View.GONE);
			ToastUtil.showToast(owner.context7,
					ErrorMessages.getErrorMessage((Exception) msg.obj));
		} else if (msg.what == 78) {
			owner.loadingLayout.setVisibility(View.GONE);
			// Same as 75, but loading is set to true first.
			owner.loading=true;
			GcardAllocationOrderActivity.saveLoginInfo(owner);
		}
	}
};
