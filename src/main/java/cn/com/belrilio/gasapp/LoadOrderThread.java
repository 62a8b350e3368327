/*
 * Background thread that requests prepaid card details for the activity's orderId. Results come
 * back through OrderDataCallback and OrderErrorCallback, which post them to the activity's
 * handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class LoadOrderThread extends Thread {
	final Order_List_Details_Activity activity;

    LoadOrderThread(Order_List_Details_Activity order_List_Details_Activity) {
    	super();
    	activity = order_List_Details_Activity;
    }

    public final void run() {
        super.run();
        GasCardApi.queryPrepaidCardDetails(activity.orderId,
        		new OrderDataCallback(this),
        		new OrderErrorCallback(this));
    }
}
