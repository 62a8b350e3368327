/*
 * Sends the member card query result to mainHandler as what 101, with the raw result as obj;
 * nothing is parsed here.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

/**
 * Load data success callback handler
 */
final class LoadDataSuccessHandler implements ResultCallback {
        final LoadDataThread thread;

        LoadDataSuccessHandler(LoadDataThread thread) {
            this.thread = thread;
        }

        @Override
        public final void onResult(Object o) {
            thread.activity.mainHandler.sendMessage(thread.activity.mainHandler.obtainMessage(101, o));
        }
    }
