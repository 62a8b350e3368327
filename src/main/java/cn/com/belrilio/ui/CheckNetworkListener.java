/*
 * Click handler for a dialog button that closes the dialog, then checks the network. With no
 * network it shows an alert; otherwise it shows the adapter's container and starts a
 * DownloadThread for the item's position.
 */
package cn.com.belrilio.ui;

import android.app.Dialog;
import android.view.View;

import cn.com.belrilio.gasapp.R;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class CheckNetworkListener implements View.OnClickListener {
  final ShoppingCartAdapter adapter;
  private final Dialog dialog;
  private final int position;

  CheckNetworkListener(ShoppingCartAdapter shoppingCartAdapter, Dialog dialog, int position) {
    adapter = shoppingCartAdapter;
    this.dialog = dialog;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    // Dismissing first closes the dialog in both branches.
    this.dialog.dismiss();
    if (!NetworkUtils.isNetworkAvailable(this.adapter.context)) {
      AlertDialogs.showAlertForContext(this.adapter.context,
          this.adapter.context.getResources().getString(R.string.net_no),
          this.adapter.context.getResources().getString(R.string.btn_ok));
    } else {
      // The container is shown before the thread starts, so it is visible while the request runs.
      this.adapter.container.setVisibility(View.VISIBLE);
      new DownloadThread(this, this.position).start();
    }

  }
}
