/*
 * After a successful main card update, sends an empty message with what 102 to mainHandler; the
 * result object is not passed on.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

/**
 * Sync success callback handler
 */
final class SyncSuccessHandler implements ResultCallback {
        final SyncRequestThread thread;

        SyncSuccessHandler(SyncRequestThread thread) {
            this.thread = thread;
        }

        @Override
        public final void onResult(Object result) {
            thread.listener.activity.mainHandler.sendEmptyMessage(102);
        }
    }
