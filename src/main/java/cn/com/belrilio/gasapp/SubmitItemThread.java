/*
 * Sends one cart item's quantity update off the UI thread, reading the item from the adapter by
 * index when run executes.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.BuyOrderItem;

final class SubmitItemThread extends Thread {
    final SubmitOrdersClickListener listener;
    private final int index;
    private final String itemKey;

    SubmitItemThread(SubmitOrdersClickListener listener, int index, String itemKey) {
        this.listener = listener;
        this.index = index;
        this.itemKey = itemKey;
    }

    @Override
    public final void run() {
        // The first argument joins setsId and quantity as "_<setsId>_<quantity>"; for example,
        // setsId 7 with quantity 3 gives "_7_3".
        GasCardApi.changeCarQuantity(new SubmitSuccessCallback2(this), new SubmitErrorCallback2(this), "_" + ((BuyOrderItem) listener.activity.adapter.getItems().get(index)).setsId + "_" + ((BuyOrderItem) listener.activity.adapter.getItems().get(index)).quantity, itemKey);
    }
}
