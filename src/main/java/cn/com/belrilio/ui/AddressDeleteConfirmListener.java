/*
 * Confirms deleting an address. It closes the confirm dialog and shows the adapter's progress
 * layout, then either alerts that the network is unavailable or starts an AddressDeleteThread for
 * the stored row position.
 */
package cn.com.belrilio.ui;

import android.app.Dialog;
import android.view.View;

import cn.com.belrilio.gasapp.R;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class AddressDeleteConfirmListener implements View.OnClickListener {
    
    final AddressListAdapter adapter;
    private final int position;
    private final Dialog dialog;

    AddressDeleteConfirmListener(AddressListAdapter adapter, Dialog dialog, int position) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
    }
    
    @Override
    public final void onClick(View v) {
        // Closed before the network check, so both branches start with the dialog already gone.
        dialog.dismiss();
        
        // Progress is shown before the network check. Offline, it is hidden again, only the alert
        // follows and no request is sent.
        adapter.progressLayout.setVisibility(View.VISIBLE);
        /* 检查网络是否可用 */
        if (!NetworkUtils.isNetworkAvailable(adapter.context)) {
            String msg = adapter.context.getResources().getString(R.string.net_no);
            String btnTxt = adapter.context.getResources().getString(R.string.btn_ok);
            adapter.progressLayout.setVisibility(View.GONE);
            AlertDialogs.showAlertForContext(adapter.context, msg, btnTxt);
        } else {
            // Only the position is passed; the thread looks up the Address in adapter.items when
            // it runs, so that position must still be valid then.
            new AddressDeleteThread(this, position).start();
        }
    }
}
