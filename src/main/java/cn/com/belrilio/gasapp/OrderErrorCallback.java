/*
 * Posts query failures to the activity's handler. onFailure uses the given error code as the
 * message code and sends the message text. onException sends the exception under code 202. For any
 * code it receives, the handler hides the loading view.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class OrderErrorCallback implements ErrorCallback {
	final LoadOrderThread thread;

	OrderErrorCallback(LoadOrderThread loadorderthread) {
        thread = loadorderthread;
    }

    public final void onFailure(int errorCode, String message) {
    	thread.activity.handler.sendMessage(thread.activity.handler.obtainMessage(errorCode, message));
    }

    public final void onException(Exception exception) {
    	thread.activity.handler.sendMessage(thread.activity.handler.obtainMessage(202, exception));
    }
}
