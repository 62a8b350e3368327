/*
 * Recomputes the cart total whenever the cart adapter reports a change, and switches to the empty
 * view when no items remain.
 */
package cn.com.belrilio.gasapp;

import android.database.DataSetObserver;
import android.widget.RelativeLayout;

import cn.com.belrilio.model.BuyOrderItem;

final class OrderDataObserver extends DataSetObserver {
    final ShoppingCartDialog owner;

    OrderDataObserver(ShoppingCartDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged() {
        // The list is refreshed from the adapter first, so the sum and the empty check see the
        // current items.
        owner.addressList = owner.adapter.getItems();
        int each = 0;
        if (owner.addressList.size() > 0) {
            for (int i = 0; i < owner.addressList.size(); i++) {
                // Quantity and price are parsed as whole numbers, and a non-numeric string throws
                // NumberFormatException. Example: 2 at 50 plus 1 at 30 gives 130.
                int itemKey = Integer.valueOf(((BuyOrderItem) owner.addressList.get(i)).quantity);
                int e=Integer.valueOf(((BuyOrderItem) owner.addressList.get(i)).price);
                each += itemKey*e;

            }
            owner.totalView.setText("合计：" + each + "元");
        }else{
            owner.contentLayout.setVisibility(RelativeLayout.VISIBLE);
            owner.rootLayout.setVisibility(RelativeLayout.GONE);
            owner.totalView.setText("合计：0元");
        }
    }
}
