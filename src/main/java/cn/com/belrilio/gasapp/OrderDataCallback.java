/*
 * Forwards a successful query result to the activity's handler as message code 0 carrying the
 * result object, moving it onto the handler's thread, where it is read as the order list.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class OrderDataCallback implements ResultCallback {
	final LoadOrderThread thread;

    OrderDataCallback(LoadOrderThread loadorderthread) {
    	thread = loadorderthread;
    }

    public final void onResult(Object obj) {
    	thread.activity.handler.sendMessage(thread.activity.handler.obtainMessage(0, obj));
    }
}
