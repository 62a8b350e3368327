/*
 * Forwards failures of the main card update to mainHandler, reaching the activity through
 * thread.listener.activity.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

import cn.com.belrilio.gascard.ErrorCallback;

/**
 * Sync error callback handler
 */
final class SyncErrorHandler implements ErrorCallback {
        final SyncRequestThread thread;

        SyncErrorHandler(SyncRequestThread thread) {
            this.thread = thread;
        }

        @Override
        public final void onFailure(int statusCode, String error) {
            // The status code is used as what and the error text as obj.
            Message errorMsg = thread.listener.activity.mainHandler.obtainMessage(statusCode, error);
            thread.listener.activity.mainHandler.sendMessage(errorMsg);
        }

        @Override
        public final void onException(Exception exception) {
            // Exceptions use what 104 for this request, distinct from the 2002 and 3 used by the
            // query handlers.
            Message exMsg = thread.listener.activity.mainHandler.obtainMessage(104, exception);
            thread.listener.activity.mainHandler.sendMessage(exMsg);
        }
    }
