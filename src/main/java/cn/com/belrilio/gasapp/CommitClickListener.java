/*
 * Validates the new pay password in the dialog, then starts the background request that sets it.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class CommitClickListener implements View.OnClickListener {
	final UpdatePwdDialog dialog;

	CommitClickListener(UpdatePwdDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {

		// Length is checked before the match. For example, "12345" stops here, while "123456"
		// against "123457" passes here and fails the match below.
		if (dialog.pwdEdit.getText().toString().length() != 6) {
			dialog.showToast("支付密码长度必须是6位，请重新输入!");
			return;
		}

		if (!dialog.pwdEdit.getText().toString()
				.equals(dialog.pwdConfirmEdit.getText().toString())) {
			dialog.showToast("支付密码与确认密码不一致，请重新输入!");
		} else {
			// The loading view stays visible until UpdatePwdHandler receives the outcome.
			dialog.loadingView.setVisibility(View.VISIBLE);
			new UpdatePwdThread(dialog).start();
		}
	}
}
