/*
 * Updates an ActivationDialog from reply messages, branching on the message code. Codes 1 and 5
 * mark a phone or email binding as done and close the dialog, and 3 and 4 start the resend
 * countdown. Codes 43, 44, 6 and 7 report failures and send a not-logged-in reply to the error
 * dialog. Codes 75, 78 and 79 call saveLoginAndResend, and 78 and 79 first choose whether to send
 * by email. Every handled branch hides the loading overlay first.
 */
package cn.com.belrilio.gasapp;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.util.ErrorMessages;

final class PhoneBindMessageHandler extends Handler {
	final ActivationDialog dialog;

	PhoneBindMessageHandler(final ActivationDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void handleMessage(final Message msg) {
		if (msg.what == 1) {
			dialog.loadingLayout.setVisibility(View.GONE);
			dialog.showToast("手机绑定成功！");
			dialog.hintView.setTextColor(Color.RED);
			dialog.hintView.setText("已绑定");
			dialog.dismiss();
		} else if (msg.what == 3) {
			dialog.loadingLayout.setVisibility(View.GONE);
			dialog.showToast("验证码发送成功！");
			// Code 3 reuses an existing timer, while code 4 below always replaces it with a new
			// one.
			if (dialog.countDownTimer == null) {
				dialog.countDownTimer = new VerifyCodeTimer(dialog);
			}
			dialog.countDownTimer.start();
		} else if (msg.what == 4) {
			dialog.loadingLayout.setVisibility(View.GONE);
			dialog.showToast("验证码发送成功！");
			dialog.countDownTimer = new VerifyCodeTimer(dialog);
			dialog.countDownTimer.start();
		} else if (msg.what == 43) {
			dialog.loadingLayout.setVisibility(View.GONE);
			String str = (String) msg.obj;
			dialog.showToast(str);
			if ("用户没有登录".equals(str)) {
				dialog.showErrorDialog(dialog.context, "code");
			}
			// The verification code field is emptied in both of the failure branches, 43 and 44.
			dialog.codeInput.setText("");
		} else if (msg.what == 44) {
			dialog.loadingLayout.setVisibility(View.GONE);
			Object str = msg.obj;
			dialog.showToast(ErrorMessages
					.getErrorMessage((Exception) msg.obj));
			if ("用户没有登录".equals(str)) {
				dialog.showErrorDialog(dialog.context, "code");
			}
			dialog.codeInput.setText("");
		} else if (msg.what == 5) {
			dialog.loadingLayout.setVisibility(View.GONE);
			dialog.showToast("邮箱绑定成功！");
			dialog.hintView.setTextColor(Color.RED);
			dialog.hintView.setText("已绑定");
			dialog.dismiss();
		} else if (msg.what == 6) {
			dialog.loadingLayout.setVisibility(View.GONE);
			String str = (String) msg.obj;
			// Null or empty text shows nothing; only a non-empty message leads to a prompt or a
			// toast.
			if (str != null && !"".equals(str)) {
				if ("用户没有登录".equals(str)) {
					dialog.showErrorDialog(dialog.context, "selectCard");
				} else {
					dialog.showToast(str);
				}
			}
		} else if (msg.what == 7) {
			dialog.loadingLayout.setVisibility(View.GONE);
			String str = (String) msg.obj;
			if (str != null && !"".equals(str)) {
				if ("用户没有登录".equals(str)) {
					dialog.showErrorDialog(dialog.context, "");
				} else {
					dialog.showToast(str);
				}
			}
		} else if (msg.what == 75) {
			dialog.loadingLayout.setVisibility(View.GONE);
			dialog.saveLoginAndResend();
		} else if (msg.what == 76) {
			dialog.loadingLayout.setVisibility(View.GONE);
			String str = (String) msg.obj;
			dialog.showToast(str);
		} else if (msg.what == 77) {
			dialog.loadingLayout.setVisibility(View.GONE);
			dialog.showToast(ErrorMessages
					.getErrorMessage((Exception) msg.obj));
		} else if (msg.what == 78) {
			dialog.loadingLayout.setVisibility(View.GONE);
			// Code 78 switches to email delivery and clears codeRequested before resending; code
			// 79 sets the opposite pair.
			dialog.codeRequested = false;
			dialog.sendByEmail = true;
			dialog.saveLoginAndResend();
		} else if (msg.what == 79) {
			dialog.loadingLayout.setVisibility(View.GONE);
			dialog.sendByEmail = false;
			dialog.codeRequested = true;
			dialog.saveLoginAndResend();
		} else if (msg.what == 80) {
			// Code 80 only hides the overlay.
			dialog.loadingLayout.setVisibility(View.GONE);
		}
	}
}
