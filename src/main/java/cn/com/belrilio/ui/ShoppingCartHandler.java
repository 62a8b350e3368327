/*
 * Handles cart messages on the adapter's looper: 0 removes the row whose index is in obj, 1 toasts
 * the string in obj, and 2 toasts a fixed resource message.
 */
package cn.com.belrilio.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.gasapp.R;
import cn.com.belrilio.util.ToastUtil;

final class ShoppingCartHandler extends Handler {
	final ShoppingCartAdapter adapter;

	ShoppingCartHandler(ShoppingCartAdapter adapter) {
		this.adapter = adapter;
	}

	public final void handleMessage(Message msg) {
		if (msg.what == 0) {
			// obj must be an Integer here, or the cast fails.
			adapter.removeItem(((Integer) msg.obj).intValue());
		} else if (msg.what == 1) {
			ToastUtil.showToast(adapter.context, (String) msg.obj);
		} else if (msg.what == 2) {
			ToastUtil.showToast(adapter.context, R.string.login_error_2);
		}
		adapter.container.setVisibility(View.GONE);
	}
}
