/*
 * Listens for pull gestures on the address dialog's list. Load-more is stopped at once. Refresh
 * either shows the no-network alert and ends the refresh spinner, or starts a background thread
 * that queries delivery addresses with the dialog's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.XListView.IXListViewListener;

final class AddressListListener implements IXListViewListener {

	final AddressDialog owner;

	AddressListListener(AddressDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onLoadMore() {
		owner.addressListView.stopLoadMore();
	}

	@Override
	public final void onRefresh() {
		if (!NetworkUtils.isNetworkAvailable(owner.context)) {
			String alert_network_0 = owner.context.getResources().getString(R.string.net_no);
			String btn_ok = owner.context.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(owner.context, alert_network_0, btn_ok);
			owner.addressListView.stopRefresh();
			return;
		}
		Thread lThread = new RefreshAddressThread(this);
		lThread.start();
	}

}
