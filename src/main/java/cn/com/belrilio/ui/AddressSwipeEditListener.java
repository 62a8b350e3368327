/*
 * Handles a swiped address row's edit button; the swipe layout is closed first and the adapter's
 * mode decides what follows.
 */
package cn.com.belrilio.ui;

import android.view.View;

import cn.com.belrilio.gasapp.AddressEditDialog;
import cn.com.belrilio.gasapp.R;
import cn.com.belrilio.model.Address;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.SwipeLayout;

final class AddressSwipeEditListener implements View.OnClickListener {
    
    final AddressListAdapter adapter;
    private final int position;
    private final SwipeLayout swipeLayout;

    AddressSwipeEditListener(AddressListAdapter adapter, SwipeLayout swipeLayout, int position) {
        this.adapter = adapter;
        this.swipeLayout = swipeLayout;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
		swipeLayout.close();
		// Mode 1 sends the row's address to GasCardApi.setDefaultAddress through
		// AddressUpdateThread after a network check; any other mode opens AddressEditDialog for
		// the row's addressId with the mode passed on.
		if (adapter.mode == 1) {
			// The progress layout is shown first and hidden again when offline.
			adapter.progressLayout.setVisibility(View.VISIBLE);
			if (!NetworkUtils.isNetworkAvailable(adapter.context)) {
				adapter.progressLayout.setVisibility(View.GONE);
				String msg = adapter.context.getResources().getString(
						R.string.net_no);
				String btnTxt = adapter.context.getResources().getString(
						R.string.btn_ok);
				AlertDialogs.showAlertForContext(adapter.context, msg, btnTxt);
			} else {
				// The thread hands the adapter's handler straight to GasCardApi.setDefaultAddress,
				// so results go there without callback objects.
				new AddressUpdateThread(this, position).start();
			}
		} else {
			new AddressEditDialog(adapter.context, ((Address) adapter.items.get(position)).addressId, "修改收货地址", adapter.mode).show();
		}
    }
    
}
