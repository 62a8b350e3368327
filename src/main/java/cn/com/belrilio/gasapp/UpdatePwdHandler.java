/*
 * Applies the results of the SMS and set-password requests to the dialog on the handler's thread.
 * Each of the three known codes first hides the loading view.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class UpdatePwdHandler extends Handler {
	final UpdatePwdDialog dialog;

	UpdatePwdHandler(UpdatePwdDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Code 0 shows the SMS reply and keeps the dialog open; codes 1 and 2 show an alert and
		// close it; any other code only reaches super.
		switch (msg.what) {
		case 0:
			dialog.loadingView.setVisibility(View.INVISIBLE);
			// obj must be a String here, as sent by SmsCodeSuccessCallback.
			String info = (String) msg.obj;
			dialog.infoLabel.setVisibility(View.VISIBLE);
			dialog.infoLabel.setText(info);
			break;
		case 1:
			dialog.loadingView.setVisibility(View.INVISIBLE);
			dialog.showToast("修改支付密码成功!");
			dialog.dismiss();
			break;
		case 2:
			dialog.loadingView.setVisibility(View.INVISIBLE);
			dialog.showToast((String) msg.obj);
			dialog.dismiss();
			break;
		}
		super.handleMessage(msg);
	}
}
