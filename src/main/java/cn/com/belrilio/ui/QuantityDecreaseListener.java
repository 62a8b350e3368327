/*
 * Lowers an item's quantity by one on click, keeping the count view, the item's stored quantity
 * and its subtotal text in step.
 */
package cn.com.belrilio.ui;

import android.view.View;
import android.widget.TextView;

import cn.com.belrilio.model.BuyOrderItem;

final class QuantityDecreaseListener implements View.OnClickListener {
  private final TextView countView;
  private final int position;
  private final TextView subtotalView;
  final ShoppingCartAdapter adapter;

  QuantityDecreaseListener(ShoppingCartAdapter shoppingCartAdapter, TextView countView, int position,
      TextView subtotalView) {
    adapter = shoppingCartAdapter;
    this.countView = countView;
    this.position = position;
    this.subtotalView = subtotalView;
  }

  @Override
  public final void onClick(View view) {
    String countText = this.countView.getText().toString();
    if (countText != null) {
      int count = Integer.valueOf(countText).intValue();
      // Quantity never drops below 1 here; a click at 1 changes nothing.
      if (count > 1) {
        count -= 1;
        this.countView.setText(new StringBuilder(String.valueOf(count)).toString());
        ((BuyOrderItem) this.adapter.items.get(this.position)).quantity = new StringBuilder(
            String.valueOf(count)).toString();
        this.adapter.setItems(this.adapter.items);
        // Subtotal is price times the new count, so a price of 15 with a count of 3 shows 小计：45元.
        // Non-numeric price or count text makes Integer.valueOf throw.
        this.subtotalView.setText("小计："
            + Integer.valueOf(((BuyOrderItem) this.adapter.items.get(this.position)).price)
                .intValue() * count + "元");
      }
    }
  }
}
