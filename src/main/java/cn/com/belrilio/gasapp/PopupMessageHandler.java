/*
 * Handles AddressRangeDialog's replies on the handler's thread. Code 3 toggles the address popup,
 * 300 and 301 report the delivery-range check and 302 and 77 toast exceptions. Code 75 submits the
 * address, and 76 toasts a result string.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

final class PopupMessageHandler extends Handler {
	final AddressRangeDialog owner;

	PopupMessageHandler(AddressRangeDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message msg) {
		// A showing popup is closed. Otherwise it opens at the bottom only when setUpData returns
		// true, and it stays closed when that returns false.
		if (msg.what == 3) {
			if (owner.addressPopup.isShowing()) {
				owner.addressPopup.dismiss();
			} else if (owner.addressPopup.setUpData()) {
				owner.addressPopup.showAtLocation(owner.contentLayout,
						Gravity.BOTTOM, 0, 0);
			}
			owner.addressLayout.setClickable(true);
		} else if (msg.what == 300) {
			owner.warnText.setText("在配送范围内！");
		} else if (msg.what == 301) {
			String s = (String) msg.obj;
			if ("用户没有登录".equals(s)) {
				AppContext.startLoginActivity(owner.context);
			} else {
				ToastUtil.showToast(owner.context, s);
				owner.warnText.setText((String) msg.obj);
			}
		} else if (msg.what == 302) {
			ToastUtil.showToast(owner.context, ErrorMessages
					.getErrorMessage((Exception) msg.obj));
		} else if (msg.what == 75) {
			AddressRangeDialog.submitAddress(owner);
		} else if (msg.what == 76) {
			String result = (String) msg.obj;
			ToastUtil.showToast(owner.context, result);
		} else if (msg.what == 77) {
			ToastUtil.showToast(owner.context,
					ErrorMessages.getErrorMessage((Exception) msg.obj));
		}
		// Runs for every code, so the progress view is hidden and the address row becomes
		// clickable again after any reply.
		owner.progressLayout.setVisibility(View.GONE);
		owner.addressLayout.setClickable(true);
	}
}
