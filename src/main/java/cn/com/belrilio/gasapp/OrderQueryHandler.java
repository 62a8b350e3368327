/*
 * Turns background results into UI for OrderQueryDialog. Message 300 opens the order list or
 * reports that there is no data, and 301 and 302 show errors. Message 75 handles a registration
 * success: it saves login preferences and reloads orders; 76 and 77 show failures. After every
 * message, including unknown codes, the progress layout is hidden and the next button is made
 * clickable again.
 */
package cn.com.belrilio.gasapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.ToastUtil;

import java.util.List;

final class OrderQueryHandler extends Handler {
	private final OrderQueryDialog dialog;

	OrderQueryHandler(OrderQueryDialog OrderQueryDialog) {
		this.dialog = OrderQueryDialog;
	}

	@Override
	public void handleMessage(Message msg) {
		/** 订单查询结果 */
		if (300 == msg.what) {
			if (msg.obj != "") {

				dialog.orders = (List) msg.obj;
				// An empty list shows a no-more-data toast instead of opening the list dialog.
				if (dialog.orders.size() > 0) {
					new OrderListDialog(dialog.context, dialog.orders,dialog.phoneNumber,dialog.startDate,dialog.endDate).show();
				} else {
					ToastUtil.showToast(dialog.context, "没有更多数据~");
				}
			}
		} else
		if (301 == msg.what) {
			String errorMsg = (String) msg.obj;
			// A not-logged-in message sends the user to the login screen instead of showing a
			// toast.
			if ("用户没有登录".equals(errorMsg)) {
				AppContext.startLoginActivity(dialog.context);
			} else {
				ToastUtil.showToast(dialog.context, errorMsg);
			}
		} else if (302 == msg.what) {
			ToastUtil.showToast(dialog.context,
					ErrorMessages.getErrorMessage((Exception) msg.obj));
		} else if (msg.what == 75) {

			// Registration success: close the loading dialog if it is showing, then refresh the
			// login screen's state if that activity exists.
			if (dialog.loadingDialog != null && dialog.loadingDialog.isShowing()) {
				dialog.loadingDialog.dismiss();
			}
			// 注册成功后刷新登录页面
			if (SHAActivity.getInstance() != null) {
				SHAActivity.getInstance().refreshLoginState();
			}

			// 保存注册成功的信息
			SharedPreferences sp = dialog.context.getSharedPreferences(
					"SHUserInfo", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();

			// Whether the user name is remembered depends on the checkbox. Unchecked stores false
			// and an empty name.
			if (dialog.rememberCheck.isChecked()) {
				editor.putBoolean("isSave", true);

				editor.putString("login_input_name", dialog.userNameEdit.getText()
						.toString());
			} else {
				editor.putBoolean("isSave", false);
				editor.putString("login_input_name", "");
			}

			// commit writes synchronously, so the preferences are saved before the reload thread
			// starts.
			editor.commit();
			AppContext.getInstance().exiting = true;

			dialog.progressLayout.setVisibility(View.VISIBLE);
			if (!NetworkUtils.isNetworkAvailable(dialog.context)) {
				String dialogTitle = dialog.context.getResources().getString(
						R.string.net_no);
				String dialogBtn = dialog.context.getResources().getString(
						R.string.btn_ok);
				AlertDialogs.showAlertForContext(dialog.context, dialogTitle,
						dialogBtn);

			} else {
				new OrderLoadThread(dialog).start();
			}

		} else if (msg.what == 76) {
			String errorMsg = (String) msg.obj;
			ToastUtil.showToast(dialog.context, errorMsg);
		} else if (msg.what == 77) {
			ToastUtil.showToast(dialog.context,
					ErrorMessages.getErrorMessage((Exception) msg.obj));
		}

		// Shared tail reached after every branch.
		dialog.progressLayout.setVisibility(View.GONE);
		dialog.nextButton.setClickable(true);
	}
}
