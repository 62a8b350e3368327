/*
 * Handles the first find-password step. It requires a non-empty account and captcha, then checks
 * the network. If the network is up, it shows the loading view and starts an account check thread.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.Toast;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class FindPasswordAccountClickListener implements View.OnClickListener {
	
	final FindPasswordDialog owner;

	FindPasswordAccountClickListener(final FindPasswordDialog dialog) {
		this.owner = dialog;
	}

	@Override
	public final void onClick(final View v) {
		String account = this.owner.accountInput.getText().toString();
		String captcha = this.owner.captchaInput.getText().toString();
		// Checks run in the order account, captcha, network, so only the first problem found is
		// reported.
		if (account == null || "".equals(account)) {
			Toast.makeText(this.owner.getContext(), "请填写要找回的账号", Toast.LENGTH_SHORT).show();
		} else if (captcha == null || "".equals(captcha)) {
			Toast.makeText(this.owner.getContext(), "请填写验证码", Toast.LENGTH_SHORT).show();
		} else {
			if (!NetworkUtils.isNetworkAvailable(this.owner.context)) {
				String title = this.owner.context.getResources().getString(R.string.net_no);
				String buttonCaption = this.owner.context.getResources().getString(R.string.btn_ok);		
				AlertDialogs.showAlertForContext(this.owner.context, title, buttonCaption);
			} else
			{
				this.owner.loadingView.setVisibility(View.VISIBLE);
				// The captcha text is passed as the thread's code argument.
				Thread thread = new FindAccountThread(this, account, captcha);
				thread.start();
			}
		}
	}
}
