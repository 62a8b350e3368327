/*
 * Reports failures of the member card query run by LoadDataThread to the activity's mainHandler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

/**
 * Load data error callback handler
 */
final class LoadDataErrorHandler implements ErrorCallback {
        final LoadDataThread thread;

        LoadDataErrorHandler(LoadDataThread thread) {
            this.thread = thread;
        }

        @Override
        public final void onFailure(int i, String s) {
            // i is used directly as the message's what, with s as its obj.
            thread.activity.mainHandler.sendMessage(thread.activity.mainHandler.obtainMessage(i, s));
        }

        @Override
        public final void onException(Exception e) {
            // Exceptions use what 3 here, not the 2002 used by the member query handlers.
            thread.activity.mainHandler.sendMessage(thread.activity.mainHandler.obtainMessage(3, e));
        }
    }
