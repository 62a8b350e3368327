/*
 * Handles the code submit button of ActivationDialog. An empty code shows a toast and no network
 * shows an alert; otherwise the loading panel is shown and QueryThread8 is started with the
 * entered code.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.NetworkUtils;

final class CodeSubmitClickListener implements View.OnClickListener {
	final ActivationDialog owner;

	CodeSubmitClickListener(final ActivationDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		String codeText = owner.codeInput.getText()
				.toString();
		if (codeText == null || codeText.length() == 0) {
			owner.showToast(R.string.code_null);
			return;
		}
		boolean networkAvailable = NetworkUtils
				.isNetworkAvailable(owner.context);
		if (!networkAvailable) {
			String prompt = owner.context.getResources()
					.getString(R.string.net_no);
			String okButtonLabel = owner.context
					.getResources().getString(
							R.string.btn_ok);
			AlertDialogs
					.showAlertForContext(
							owner.context,
							prompt, okButtonLabel);
			return;
		}
		// The throttle is checked only after the input and network checks, so a fast second tap is
		// dropped silently instead of starting a second query.
		if (ClickThrottle.isClickTooSoon2s())
			return;
		owner.loadingLayout.setVisibility(View.VISIBLE);
		new QueryThread8(this, codeText)
				.start();
	}
}
