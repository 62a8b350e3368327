/*
 * Handles the cancel and pay buttons of one order row in OrderDetailAdapter, acting on the order
 * at the stored position. Cancel asks the activity for a confirm dialog. Pay either reopens
 * product details or starts payment, depending on the button's current label.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.Button;

import cn.com.belrilio.model.BuyOrderItem;
import cn.com.belrilio.model.Level;
import cn.com.belrilio.util.ToastUtil;

final class OrderActionClickListener implements View.OnClickListener {

   /**
    * The pay button needs this form, since the pay branch reads the button's text; the cancel
    * branch never reads button, so the two-argument form leaves it null.
    */
   public OrderActionClickListener(OrderDetailAdapter adapter, int position,
         Button button) {
      this.adapter = adapter;
      this.button = button;
      this.position = position;
   }

   public OrderActionClickListener(OrderDetailAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View v) {
      switch (v.getId()) {
      case R.id.cance:
         String orderId = ((Level) adapter.orders.get(position)).orderId;
         String confirmMessage = "您确定要取消订单吗？";
         String confirmText = "确定";
         String cancelText = "取消";
         adapter.activity.showConfirmDialog(WaterOrderQueryDetailActivity.instance,
                         confirmMessage, confirmText, cancelText, orderId, position);
         break;

      case R.id.pay:
         // These labels must match the ones getView sets, or neither branch runs.
         if (button.getText().equals("再次购买")) {
            if (adapter.orders != null && ((Level)adapter.orders.get(position)).items.size()>0) {
               // itemIndex keeps its default of 0, so the first item's setsId is shown; the size
               // check above ensures that item exists.
               ProductDetailsDialog productDetailsDialog = new ProductDetailsDialog(
                     adapter.context,
                     ((BuyOrderItem) ((Level) adapter.orders.get(position)).items.get(itemIndex)).setsId,"0");
               productDetailsDialog.show();
            }
         } else if (button.getText().equals("立即付款")) {
            String url = ((Level) adapter.orders.get(position)).tradeNo;
            // A missing or empty trade number stops here with a toast instead of starting payment.
            if (null == url || url.equals("")) {
               ToastUtil.showToast(adapter.context,"银联启动失败!");
               break;
            }
            WaterOrderQueryDetailActivity.startPayWithTn(adapter.activity, url);
         }
         break;

      default:
         break;
      }
   }

   private Button button;
   private int position;
   private int itemIndex;
   final OrderDetailAdapter adapter;
}
