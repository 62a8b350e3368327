package cn.com.belrilio.gasapp;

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
			dialog.showHintMessage("手机绑定成功！");
			dialog.hintView.setTextColor(-65536);
			dialog.hintView.setText("已绑定");
			dialog.dismiss();
		} else if (msg.what == 3) {
			dialog.loadingLayout.setVisibility(View.GONE);
			dialog.showHintMessage("验证码发送成功！");
			if (dialog.countDownTimer == null) {
				dialog.countDownTimer = new VerifyCodeTimer(dialog);
			}
			dialog.countDownTimer.start();
		} else if (msg.what == 4) {
			dialog.loadingLayout.setVisibility(View.GONE);
			dialog.showHintMessage("验证码发送成功！");
			dialog.countDownTimer = new VerifyCodeTimer(dialog);
			dialog.countDownTimer.start();
		} else if (msg.what == 43) {
			dialog.loadingLayout.setVisibility(View.GONE);
			String str = (String) msg.obj;
			dialog.showHintMessage(str);
			if ("用户没有登录".equals(str)) {
				dialog.showErrorDialog(dialog.context, "code");
			}
			dialog.codeInput.setText("");
		} else if (msg.what == 44) {
			dialog.loadingLayout.setVisibility(View.GONE);
			Object str = msg.obj;
			dialog.showHintMessage(ErrorMessages
					.getErrorMessage((Exception) msg.obj));
			if ("用户没有登录".equals(str)) {
				dialog.showErrorDialog(dialog.context, "code");
			}
			dialog.codeInput.setText("");
		} else if (msg.what == 5) {
			dialog.loadingLayout.setVisibility(View.GONE);
			dialog.showHintMessage("邮箱绑定成功！");
			dialog.hintView.setTextColor(-65536);
			dialog.hintView.setText("已绑定");
			dialog.dismiss();
		} else if (msg.what == 6) {
			dialog.loadingLayout.setVisibility(View.GONE);
			String str = (String) msg.obj;
			if (str != null && !"".equals(str)) {
				if ("用户没有登录".equals(str)) {
					dialog.showErrorDialog(dialog.context, "selectCard");
				} else {
					dialog.showHintMessage(str);
				}
			}
		} else if (msg.what == 7) {
			dialog.loadingLayout.setVisibility(View.GONE);
			String str = (String) msg.obj;
			if (str != null && !"".equals(str)) {
				if ("用户没有登录".equals(str)) {
					dialog.showErrorDialog(dialog.context, "");
				} else {
					dialog.showHintMessage(str);
				}
			}
		} else if (msg.what == 75) {
			dialog.loadingLayout.setVisibility(View.GONE);
			dialog.syncCardsAndRefresh();
		} else if (msg.what == 76) {
			dialog.loadingLayout.setVisibility(View.GONE);
			String str = (String) msg.obj;
			dialog.showHintMessage(str);
		} else if (msg.what == 77) {
			dialog.loadingLayout.setVisibility(View.GONE);
			dialog.showHintMessage(ErrorMessages
					.getErrorMessage((Exception) msg.obj));
		} else if (msg.what == 78) {
			dialog.loadingLayout.setVisibility(View.GONE);
			dialog.codeRequested = false;
			dialog.sendByEmail = true;
			dialog.syncCardsAndRefresh();
		} else if (msg.what == 79) {
			dialog.loadingLayout.setVisibility(View.GONE);
			dialog.sendByEmail = false;
			dialog.codeRequested = true;
			dialog.syncCardsAndRefresh();
		} else if (msg.what == 80) {
			dialog.loadingLayout.setVisibility(View.GONE);
		}
	}
}
