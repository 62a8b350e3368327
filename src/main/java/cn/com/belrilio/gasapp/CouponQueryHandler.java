/*
 * Handles the messages posted by the coupon query listeners on its looper's thread, so it can
 * build views. The message's what selects the case: 101 builds a card picker from a RechargeItem
 * list, 0 opens coupon details, 2 and 3 toast an exception, and 105 or 1 show a failure string.
 * Every message, matched or not, ends by hiding the loading view.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import cn.com.belrilio.model.RechargeItem;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

final class CouponQueryHandler extends Handler {
	
	final CouponQueryDialog owner;

	CouponQueryHandler(final CouponQueryDialog owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void handleMessage(final Message msg) {
		super.handleMessage(msg);
		if (msg.what == 101) {
			List listInfo = (List) msg.obj;
			
			LayoutInflater in = LayoutInflater.from(owner.context);
			Dialog dialog = new Dialog(owner.context,	R.style.dialog_simple);
			View dialogView = owner.getLayoutInflater().inflate(R.layout.recharge_goods_list, null);
			dialog.setContentView(dialogView);
			dialog.setCanceledOnTouchOutside(true);
			int width = owner.getWindow().getWindowManager().getDefaultDisplay().getWidth();
			int height = owner.getWindow().getWindowManager().getDefaultDisplay().getHeight();
			// The picker takes 80% of the screen width; for example, 1080 px wide gives 864, and
			// the int cast truncates any fraction.
			dialogView.getLayoutParams().width = (int) (width * 0.80);
			// The height is set to 80% only for ten or more rows, e.g. 1920 px high gives 1536.
			// Shorter lists keep the layout's own height.
			if (listInfo.size() > 9) {
				dialogView.getLayoutParams().height = (int) (height * 0.80);
			}
			
			owner.dialogTitle = (TextView) dialogView.findViewById(R.id.dialog_title);
			owner.dialogTitle.setText(owner.context.getResources().getString(R.string.select_text));

			owner.goodsContainer = (LinearLayout) dialogView.findViewById(R.id.recharge_goods_line);
			
			for (int i = 0; i < listInfo.size(); i++) {
				RechargeItem item = (RechargeItem)listInfo.get(i);
				LinearLayout linearLayout = (LinearLayout) in.inflate(R.layout.recharge_goods_line, null);
				TextView goodsText = (TextView) linearLayout.findViewById(R.id.recharge_goods_text);
				// Row text is the item's card number; the row click listener later copies this
				// text into the dialog's input.
				goodsText.setText(new StringBuilder(String.valueOf(item.cardNo)).toString());
				owner.goodsContainer.addView(linearLayout);
				linearLayout.setTag(item);
				LinearLayout bottom = (LinearLayout) linearLayout.findViewById(R.id.buttom_line);
				
				// The divider is hidden only on the last row: with three items, i = 2 gives 2 + 1
				// == 3.
				if (i + 1 == listInfo.size()) {
					bottom.setVisibility(View.GONE);
				}
				
				linearLayout.setOnClickListener(new GoodsLineClickListener(owner, goodsText, dialog));		
			}
			
			dialog.show();

		} else if (msg.what == 2) {
			ToastUtil.showToast(owner.context, ErrorMessages.getErrorMessage((Exception) msg.obj));
		} else if (msg.what == 105) {
			// A failure callback with code 105 lands here, because the error listeners pass their
			// code as what; its message text is toasted.
			String mess = (String) msg.obj;
			ToastUtil.showToast(owner.context, mess);

		} else if (msg.what == 0) {
			// 将回传的内容赋值给全局变量
			owner.coupons = (List) msg.obj;
			// The list is stored on the dialog before the details dialog is opened with it.
			CouponDetailsDialog dialog = new CouponDetailsDialog(owner.context, owner.coupons);
			dialog.show();

		} else if (msg.what == 3) {
			ToastUtil.showToast(owner.context, ErrorMessages.getErrorMessage((Exception) msg.obj));

		} else if (msg.what == 1) {
			// A failure with code 1 shows its message in the warn text view instead of a toast.
			String mess = (String) msg.obj;
			owner.warnText.setText(mess);
		}
		// Runs for every what, including failure codes with no branch, so each listener reply
		// clears the loading view.
		owner.loadingView.setVisibility(View.GONE);
	}
}
