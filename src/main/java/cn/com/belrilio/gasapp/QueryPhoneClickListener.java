/*
 * Submits the SMS code typed in the password dialog for checking on a QueryPhoneThread, after
 * confirming the network is available.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class QueryPhoneClickListener implements View.OnClickListener {
	
	QueryPhoneClickListener(FindPasswordDialog o) {
		super();
		owner = o;
	}
	
	@Override
	public final void onClick(View v) {
		if (!NetworkUtils.isNetworkAvailable(owner.context)) {
			final String netno = owner.context.getResources().getString(
					R.string.net_no);
			final String btnOk = owner.context.getResources().getString(
					R.string.btn_ok);
			AlertDialogs.showAlertForContext(owner.context, netno, btnOk);
		} else {
			// The loading view is shown before the thread starts, and the code text is sent as
			// typed, even if empty.
			owner.loadingView.setVisibility(View.VISIBLE);
			String smsCode = owner.smsCodeInput.getText().toString();
			QueryPhoneThread qrt = new QueryPhoneThread(this, smsCode);
			qrt.start();
		}
	}
	
	final FindPasswordDialog owner;
	
}
