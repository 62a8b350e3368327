/*
 * Requests an activation code by phone or by email, depending on the dialog's phoneMode flag. Each
 * path checks for an empty address and a working network, clears the code field, shows the loading
 * layout and starts a worker thread. Only the email path is also gated by ClickThrottle.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.NetworkUtils;

final class GetCodeClickListener implements View.OnClickListener
{
	
	GetCodeClickListener(final ActivationDialog owner) {
		super();
		this.owner = owner;
		
	}
	public final void onClick(final View v) {
		if (owner.phoneMode) {
			String phone = owner.phoneInput.getText().toString();
			// An empty number shows a toast and stops here; nothing is sent.
			if (phone == null || phone.length() == 0) {
				owner.showToast(R.string.phone_null);
			} else if (!NetworkUtils.isNetworkAvailable(owner.context)) { // 判断网络是否畅通
				final String title = owner.context.getResources().getString(
						R.string.net_no);
				final String okButton = owner.context.getResources().getString(
						R.string.btn_ok);
				AlertDialogs.showAlertForContext(owner.context, title, okButton);
			} else {
				if (!"".equals(owner.codeInput)) {
					owner.codeInput.setText("");
				}
				owner.loadingLayout.setVisibility(View.VISIBLE);
				final ActivationPhoneCodeThread queryThdPh = new ActivationPhoneCodeThread(this,
						phone);
				queryThdPh.start();
			}
		} else {
			String mail = owner.emailInput.getText().toString();
			if (mail == null || mail.length() == 0) {
				owner.showToast(R.string.mail_null);
			} else if (!NetworkUtils.isNetworkAvailable(owner.context)) { // 判断网络是否畅通
				final String title = owner.context.getResources().getString(
						R.string.net_no);
				final String okButton = owner.context.getResources().getString(
						R.string.btn_ok);
				AlertDialogs.showAlertForContext(owner.context, title, okButton);
			} else {
				if (!"".equals(owner.codeInput)) {
					owner.codeInput.setText("");
				}
				// The throttle check comes after the code field is cleared, so a throttled tap
				// still empties the field but starts no request.
				if (!ClickThrottle.isClickTooSoon2s()) {
					owner.loadingLayout.setVisibility(View.VISIBLE);
					final FetchThread2 mQueryThd = new FetchThread2(this, mail);
					mQueryThd.start();
				}
			}
		}
	}
	
	/**
	 * The activation dialog whose inputs, mode flag and context drive this listener.
	 */
	final ActivationDialog owner;
}
