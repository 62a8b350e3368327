/*
 * Checks the address range form before submitting. It stops with a toast while the range label
 * still shows its placeholder or the detail input is empty, and stops with an alert when offline.
 * Otherwise it shows the progress overlay and starts a thread that receives the entered text.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.ToastUtil;

final class ConfirmAddressClickListener implements View.OnClickListener {

	final AddressRangeDialog owner;

	ConfirmAddressClickListener(AddressRangeDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		// addressText is a static field, so this reads the label shared by every
		// AddressRangeDialog rather than one taken from owner.
		if (AddressRangeDialog.addressText.getText().toString().equals("请选择地址范围")) {
			ToastUtil.showToast(owner.context, "请选择地址范围！");
			return;
		}
		String addressName = owner.invoiceTitleInput.getText().toString();
		// Only an exactly empty string is rejected; text made only of spaces passes.
		if (addressName.equals("")) {
			ToastUtil.showToast(owner.context, "请填写具体地址信息！");
			return;
		}
		if (!NetworkUtils.isNetworkAvailable(owner.context)) {
			String alert_network_0 = owner.context.getResources().getString(R.string.net_no);
			String btn_ok = owner.context.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(owner.context, alert_network_0, btn_ok);
			return;
		}
		owner.progressLayout.setVisibility(View.VISIBLE);
		Thread fThread = new FetchMoneyThread(this, addressName);
		fThread.start();
	}

}
