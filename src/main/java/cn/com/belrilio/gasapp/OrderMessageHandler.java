/*
 * Applies the results of the cart's background calls on the handler's thread, dispatching on the
 * message code: order lists, item submissions, the login follow-up, and failures for each. Failure
 * callbacks pass server status codes through as message codes, while exceptions arrive under fixed
 * codes. Every message, whatever its code, ends by hiding the progress layout.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.RelativeLayout;

import cn.com.belrilio.model.BuyOrderItem;
import cn.com.belrilio.ui.ShoppingCartAdapter;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ToastUtil;

import java.util.List;

final class OrderMessageHandler extends Handler {
    final ShoppingCartDialog activity;

    OrderMessageHandler(ShoppingCartDialog activity) {
        this.activity = activity;
    }

    @Override
	public final void handleMessage(Message msg) {
		// 1000 carries the order list, and an empty list shows the empty view instead of building
		// an adapter.
		if (msg.what == 1000) {
			activity.addressList = (List) msg.obj;
			
			
			if (activity.addressList.size() > 0) {
				activity.adapter = new ShoppingCartAdapter(activity.context, activity.addressList, activity.progressLayout);
				// The observer is registered before the adapter is attached, so later changes the
				// adapter reports keep the total and the empty state current through
				// OrderDataObserver.
				activity.adapter.registerDataSetObserver(activity.dataObserver);
				activity.listView.setAdapter(activity.adapter);
				// This is the same sum OrderDataObserver computes: whole-number quantity times
				// price for each item.
				int each = 0;
				for (int i = 0; i < activity.addressList.size(); i++) {
					int itemKey = Integer.valueOf(((BuyOrderItem) activity.addressList.get(i)).quantity);
					int e=Integer.valueOf(((BuyOrderItem) activity.addressList.get(i)).price);
					each += itemKey*e;
				}
				activity.totalView.setText("合计:" + each + "元");
				if (activity.addressList.size() < 10) {
					activity.listView.setPullLoadEnable(false);
				}
				activity.listView.setPullLoadEnable(false);

				
			
			} else {
				activity.contentLayout.setVisibility(RelativeLayout.VISIBLE);
				activity.rootLayout.setVisibility(RelativeLayout.GONE);
			}
		} else if (msg.what == 1001) {
			String message = (String) msg.obj;
			// A not-logged-in reply sends the user to the login screen instead of showing a toast.
			if ("用户没有登录".equals(message)) {
				AppContext.startLoginActivity(activity.context);
			} else {
				ToastUtil.showToast(activity.context, message);
			}
		} else if (msg.what == 1002) {
			Exception exception =(Exception)msg.obj;
			ToastUtil.showToast(activity.context, cn.com.belrilio.util.ErrorMessages.getErrorMessage(exception));
		} else if (msg.what == 300) {
			// 300 arrives once for each item submitted successfully, and selectedIndex counts
			// them; only when the count reaches the number of adapter rows are the items handed on
			// and the confirmation screen started. Example: with 3 rows, the third 300 resets the
			// count to 0 and opens ConfirmOrderActivity. A failed item sends no 300, so that round
			// stops short.
			activity.selectedIndex = activity.selectedIndex + 1;
			if (activity.selectedIndex >= activity.adapter.getCount()) {
				activity.selectedIndex = 0;
				activity.progressLayout.setVisibility(RelativeLayout.GONE);
				Intent intent = new Intent(activity.context, ConfirmOrderActivity.class);
				
				
				
				
				// The items travel through the AppContext singleton rather than the intent, and
				// only the flag "0" goes as an extra.
				AppContext.getInstance().setItems(activity.adapter.getItems());
				intent.putExtra("flag", "0");
				activity.context.startActivity(intent);
				
				
			}
		} else if (msg.what == 301) {
			String message = (String) msg.obj;
			if ("用户没有登录".equals(message)) {
				AppContext.startLoginActivity(activity.context);
			} else {
				ToastUtil.showToast(activity.context, message);
			}
		} else if (msg.what == 302) {
			Exception exception =(Exception)msg.obj;
			ToastUtil.showToast(activity.context, cn.com.belrilio.util.ErrorMessages.getErrorMessage(exception));
		}else if(msg.what==75){
            // 75 continues after a successful login through the dialog's static hook.
            ShoppingCartDialog.onLoginSucceeded(activity);
        }
        else if(msg.what==76){
			//提示返回来的错误
			String message = (String) msg.obj;
            ToastUtil.showToast(activity.context, message);
		}else if(msg.what==77){
            Exception exception =(Exception)msg.obj;
            ToastUtil.showToast(activity.context, cn.com.belrilio.util.ErrorMessages.getErrorMessage(exception));
        }
		// This runs for every message, including codes no branch matches.
		activity.progressLayout.setVisibility(RelativeLayout.GONE);

	}
}
