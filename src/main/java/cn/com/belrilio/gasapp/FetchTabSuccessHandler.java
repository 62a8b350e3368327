/*
 * Posts the tab member query result to mainHandler with what 2000, the same what value
 * FetchDataSuccessHandler uses, and the result as obj.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

/**
 * Fetch tab success callback handler
 */
final class FetchTabSuccessHandler implements ResultCallback {
        final FetchTabDataThread thread;

        FetchTabSuccessHandler(FetchTabDataThread thread) {
            this.thread = thread;
        }

        @Override
        public final void onResult(Object result) {
            thread.listener.activity.mainHandler.sendMessage(thread.listener.activity.mainHandler.obtainMessage(2000, result));
        }
    }
