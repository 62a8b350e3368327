/*
 * Turns messages from the transfer dialog's threads and relays into UI on the handler's thread.
 * Type 0 installs a new product list; 1 sends the user to login or toasts the server text; 2 and
 * 77 toast text derived from an exception; 76 toasts a string. Type 75 finishes a login by saving
 * the name choice and reloading products.
 */
package cn.com.belrilio.gasapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

import java.util.List;

final class WaterCardDialogHandler extends Handler {

	final WaterCardTransferDialog dialog;

	WaterCardDialogHandler(WaterCardTransferDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
		case 0:
			if (message.obj != null) {
				this.dialog.products = (List) message.obj;
				// A result of fewer than 10 items, for example 7, turns off load-more.
				if (this.dialog.products.size() < 10) {
					this.dialog.listView.setCanLoadMore(false);
				}
				// A new adapter is built for each result, so the rows shown are exactly the latest
				// list.
				this.dialog.listAdapter = new ProductAdapter(this.dialog,
						this.dialog.context, this.dialog.products);
				this.dialog.listView.setAdapter(this.dialog.listAdapter);
				this.dialog.listView.onRefreshComplete();
				this.dialog.listView.setCanLoadMore(false);
			}
			break;
		case 1:
			this.dialog.errorMessage = (String) message.obj;
			// Only this exact server text opens the login screen; any other failure text is shown
			// as a toast.
			if ("用户没有登录".equals(this.dialog.errorMessage)) {
				AppContext.startLoginActivity(this.dialog.context);
			} else {
				ToastUtil.showToast(this.dialog.context,
						this.dialog.errorMessage);
			}
			break;
		case 2:
			ToastUtil.showToast(this.dialog.context, ErrorMessages
					.getErrorMessage((Exception) (message.obj)));
			break;
		case 75:
			if (this.dialog.loadingDialog != null
					&& this.dialog.loadingDialog.isShowing()) {
				this.dialog.loadingDialog.dismiss();
			}
			// Only runs when an SHAActivity instance exists, so that activity updates its login
			// display.
			if (SHAActivity.getInstance() != null) {
				SHAActivity.getInstance().refreshLoginState();
			}
			// remember or clear the entered login name, then reload the list
			SharedPreferences loginInfo = this.dialog.context
					.getSharedPreferences("SHUserInfo", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = loginInfo.edit();
			// With the box checked the typed name is kept for next time; otherwise the stored name
			// is blanked.
			if (this.dialog.saveCheckBox.isChecked()) {
				editor.putBoolean("isSave", true);
				editor.putString("login_input_name", this.dialog.nameInput
						.getText().toString());
			} else {
				editor.putBoolean("isSave", false);
				editor.putString("login_input_name", "");
			}
			editor.commit();
			// Setting exiting to true makes ProductItemClickListener open product details instead
			// of the login screen.
			AppContext.getInstance().exiting = true;
			this.dialog.loadProducts();
			break;
		case 76:
			String msg = (String) message.obj;
			ToastUtil.showToast(this.dialog.context, msg);
			break;
		case 77:
			ToastUtil.showToast(this.dialog.context, ErrorMessages
					.getErrorMessage((Exception) (message.obj)));
			break;
		}
		// Runs after the switch for every message type, including types with no case.
		this.dialog.progressLayout.setVisibility(View.GONE);
	}
}
