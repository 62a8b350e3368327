/*
 * Handles query and login messages for DateFilterDialog. Message 100 carries the result list, 101
 * a failure text and 102 an error; 75 saves the login state, 76 shows a text and 77 an exception.
 * After any message, unknown codes included, the progress view is hidden and the next button
 * becomes clickable again.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

import java.util.List;

final class ResultHandler extends Handler {
	final DateFilterDialog dialog;

	ResultHandler(DateFilterDialog dateFilterDialog) {
		super();
		this.dialog = dateFilterDialog;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void handleMessage(final Message message) {
		switch (message.what) {
		case 100:
			dialog.stateList = (List) message.obj;
			// A non-empty list is stored in AppContext and the detail activity opens with the same
			// filters as extras; an empty list only shows a toast.
			if (0 < dialog.stateList.size()) {

				AppContext.getInstance().setUsers(dialog.stateList);
				Intent intent = new Intent(dialog.context,
						WaterOrderQueryDetailActivity.class);
				intent.putExtra("selectstr", dialog.stateFilter);
				intent.putExtra("order_no_str", dialog.orderNumber);
				intent.putExtra("start_tv_str", dialog.startDate);
				intent.putExtra("end_tv_str", dialog.endDate);
				dialog.context.startActivity(intent);

			} else {
				ToastUtil.showToast(dialog.context, "没有更多数据");
			}

			break;

		case 101:
			String failureMessage = (String) message.obj;
			// This exact failure text sends the user to the login screen; any other text is shown
			// as a toast.
			if ("用户没有登录".equals(failureMessage)) {
				AppContext.startLoginActivity(dialog.context);
			} else {
				ToastUtil.showToast(dialog.context, failureMessage);
			}
			break;

		case 102:
			ToastUtil.showToast(dialog.context, R.string.login_error_2);
			break;
		case 75:
			DateFilterDialog.saveLoginState(dialog);
			break;
		case 76:
			String msg1 = (String) message.obj;
			ToastUtil.showToast(dialog.context, msg1);
			break;

		case 77:
			Exception e = (Exception) message.obj;
			ToastUtil.showToast(dialog.context, ErrorMessages.getErrorMessage(e));
			break;
		}
		dialog.progressLayout.setVisibility(View.GONE);
		dialog.nextButton.setClickable(true);

	}
}
