/*
 * Hands failures of the member query started by FetchDataThread to the activity's mainHandler as
 * Messages, reaching the activity through the thread's activity field.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

/**
 * Fetch data error callback handler
 */
final class FetchDataErrorHandler implements ErrorCallback {
        final FetchDataThread thread;

        FetchDataErrorHandler(FetchDataThread thread) {
            this.thread = thread;
        }

        @Override
        public final void onFailure(int statusCode, String error) {
            // The status code becomes the message's what and the error text its obj.
            thread.activity.mainHandler.sendMessage(thread.activity.mainHandler.obtainMessage(statusCode, error));
        }

        @Override
        public final void onException(Exception exception) {
            // Every exception becomes what 2002, with the Exception itself as obj.
            thread.activity.mainHandler.sendMessage(thread.activity.mainHandler.obtainMessage(2002, exception));
        }
    }
