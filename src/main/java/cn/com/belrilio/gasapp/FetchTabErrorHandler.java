/*
 * Routes failures of the tab member query to the activity's mainHandler, reaching it through
 * thread.listener.activity.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

/**
 * Fetch tab error callback handler
 */
final class FetchTabErrorHandler implements ErrorCallback {
        final FetchTabDataThread thread;

        FetchTabErrorHandler(FetchTabDataThread thread) {
            this.thread = thread;
        }

        @Override
        public final void onFailure(int statusCode, String error) {
            // Status code goes in what and error text in obj, the same layout
            // FetchDataErrorHandler uses, so both queries report failures alike.
            thread.listener.activity.mainHandler.sendMessage(thread.listener.activity.mainHandler.obtainMessage(statusCode, error));
        }

        @Override
        public final void onException(Exception exception) {
            // Every exception is posted as what 2002, with the Exception in obj.
            thread.listener.activity.mainHandler.sendMessage(thread.listener.activity.mainHandler.obtainMessage(2002, exception));
        }
    }
