/*
 * Raises an item's quantity by one on click, up to 20, updating the count view, the stored
 * quantity and the subtotal text. The cap is tested on the stored quantity while the new count is
 * read from the view. Both values must stay equal, and this listener and the decrease listener
 * each set them together.
 */
package cn.com.belrilio.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cn.com.belrilio.model.BuyOrderItem;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.ToastUtil;

final class QuantityIncreaseListener implements View.OnClickListener {
  private final TextView countView;
  private final int position;
  private final TextView subtotalView;
  final ShoppingCartAdapter adapter;

  QuantityIncreaseListener(ShoppingCartAdapter shoppingCartAdapter, int position, TextView countView,
      TextView subtotalView) {
    adapter = shoppingCartAdapter;
    this.position = position;
    this.countView = countView;
    this.subtotalView = subtotalView;
  }

  @Override
  public final void onClick(View view) {
    int totalQuantity = 0;
    int index = 0;
    while (true) {
      if (index < this.adapter.items.size()) {
        totalQuantity += Integer.valueOf(((BuyOrderItem) this.adapter.items.get(index)).quantity)
            .intValue();
        ++index;
      } else {
        break;
      }
    }

    // An item already at 20 gets a toast instead of an increment, and the throttle drops repeat
    // toasts from rapid clicks. An item at 19 still reaches 20 on this click.
    if (Integer.valueOf(((BuyOrderItem) this.adapter.items.get(this.position)).quantity)
        .intValue() >= 20) {
      if (!ClickThrottle.isClickTooSoon2sAlt()) {
        ToastUtil.showToastOnUiThread((Activity) this.adapter.context, "套餐数量不能大于20！");
      }
    } else {
      String countText = this.countView.getText().toString();
      if (countText != null) {
        int count = Integer.valueOf(countText).intValue() + 1;
        this.countView.setText(new StringBuilder(String.valueOf(count)).toString());
        ((BuyOrderItem) this.adapter.items.get(this.position)).quantity = new StringBuilder(
            String.valueOf(count)).toString();
        this.adapter.setItems(this.adapter.items);
      }

      // Subtotal uses the stored quantity, so a price of 15 at quantity 20 shows 300.
      this.subtotalView.setText("小计："
          + Integer.valueOf(((BuyOrderItem) this.adapter.items.get(this.position)).price).intValue()
          * Integer.valueOf(((BuyOrderItem) this.adapter.items.get(this.position)).quantity)
              .intValue()
          + "元");
    }

  }
}
