/*
 * Worker thread that sends a cart-item delete request for one position. It passes the item's
 * setsId, plus callbacks that forward the outcome to the adapter's handler.
 */
package cn.com.belrilio.ui;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.BuyOrderItem;

final class DownloadThread extends Thread {
  private final int position;
  final CheckNetworkListener parent;

  DownloadThread(CheckNetworkListener parent, int position) {
    super();
    this.parent = parent;
    this.position = position;
  }

  @Override
  public final void run() {
    // The item is looked up when the thread runs, not when the thread was created.
    GasCardApi.deleteCarItem(new ThreadResultCallback(this), new ThreadErrorCallback(this),
        ((BuyOrderItem) this.parent.adapter.items.get(this.position)).setsId, this.position);
  }
}
