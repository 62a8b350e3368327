/*
 * Checks the payment password before submitting: it must be exactly six characters long and equal
 * to the confirmation, otherwise an alert is shown. When both checks pass, the loading view
 * appears and OpenCardSubmitThread runs.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

 final class OpenCardCommitClickListener implements View.OnClickListener {
	OpenCardCommitClickListener(OpenCardDialog dlg) {
		this.dlg2 = dlg;
	}

	private final OpenCardDialog dlg2;

	
	public final void onClick(View v) {
		if (dlg2.passwordInput.getText().toString().length() != 6) {
			dlg2.showAlert("支付密码长度必须是6位，请重新输入!");
			return;
		}
		if (!dlg2.passwordInput.getText().toString()
				.equals(dlg2.confirmPasswordInput.getText()
						.toString())) {
			dlg2.showAlert("支付密码与确认密码不一致，请重新输入!");
		} else {
			dlg2.loadingView.setVisibility(
					View.VISIBLE);
			new OpenCardSubmitThread(dlg2).start();
		}
	}
}
