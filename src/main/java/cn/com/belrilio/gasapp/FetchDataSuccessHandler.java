/*
 * Posts the member query result to the activity's mainHandler as a Message with what 2000,
 * carrying the result object unchanged as obj.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

/**
 * Fetch data success callback handler
 */
final class FetchDataSuccessHandler implements ResultCallback {
        final FetchDataThread thread;

        FetchDataSuccessHandler(FetchDataThread thread) {
            this.thread = thread;
        }

        @Override
        public final void onResult(Object result) {
            thread.activity.mainHandler.sendMessage(thread.activity.mainHandler.obtainMessage(2000, result));
        }
    }
