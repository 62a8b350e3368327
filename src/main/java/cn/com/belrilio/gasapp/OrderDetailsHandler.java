/*
 * Applies query outcomes on the activity's handler thread. Code 0 carries the order list, which is
 * stored on the activity and rendered by addOrderItems. Code 1 carries a message string shown as a
 * toast. Code 2 carries an Exception turned into text by ErrorMessages. The loading view is hidden
 * after any message.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

import java.util.List;

final class OrderDetailsHandler extends Handler {
	final Order_List_Details_Activity activity;
	
    OrderDetailsHandler(Order_List_Details_Activity order_List_Details_Activity) {
    	super();
    	activity = order_List_Details_Activity;
    }

    public final void handleMessage(Message msg) {
        switch (msg.what) {
        case 0: {
            // The cast expects the raw result object passed by OrderDataCallback to be a List.
            activity.orderList = (List)msg.obj;
            activity.addOrderItems(activity.orderList);
            break;
        }
        case 1: {
            String busiMsg = (String) msg.obj;
            activity.showToast(busiMsg);
            break;
        }
        case 2: {
            Exception ex = (Exception) msg.obj;
            ToastUtil.showToast(activity.context, ErrorMessages.getErrorMessage(ex));
            break;
        }
        default:
            break;
        }

        // Runs after the switch for every code, including unmatched ones.
        activity.loadingView.setVisibility(View.GONE);
    }
}
