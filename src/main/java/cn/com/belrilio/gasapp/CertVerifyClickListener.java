/*
 * Validates the account and certificate number typed into the find-password dialog and checks the
 * network. It then shows the loading view and starts a certificate verification thread.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.Toast;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class CertVerifyClickListener implements View.OnClickListener {
	
	final FindPasswordDialog owner;

	CertVerifyClickListener(final FindPasswordDialog dialog) {
		this.owner = dialog;
	}

	@Override
	public final void onClick(final View v) {
		String account = this.owner.accountInput.getText().toString();
		String certNumber = this.owner.certInput.getText().toString();

		// The account comes from the first step, so an empty one here means the flow must restart;
		// the certificate number is checked only after it.
		if (account == null || "".equals(account)) {
			Toast.makeText(this.owner.getContext(), "要找回的账号为空，请重新开始。",
					Toast.LENGTH_SHORT).show();
		} else if (certNumber == null || "".equals(certNumber)) {
			Toast.makeText(this.owner.getContext(), "请填写证件号码",
					Toast.LENGTH_SHORT).show();
		} else {
			// The network is checked only once both fields are filled, so a missing field is
			// reported even when offline.
			if (!NetworkUtils.isNetworkAvailable(this.owner.context)) {
				String title = this.owner.context.getResources().getString(R.string.net_no);
				String buttonCaption = this.owner.context.getResources().getString(R.string.btn_ok);		
				AlertDialogs.showAlertForContext(this.owner.context, title, buttonCaption);
			} else { 
				// The loading view is shown before the thread starts, so progress is visible while
				// verification runs.
				this.owner.loadingView.setVisibility(View.VISIBLE);
				Thread thread = new FindPasswordCertVerifyThread(this, account, certNumber);
				thread.start();
			}
		}
	}
}
