/*
 * Background thread started by TabPageChangeListener that runs GasCardApi.queryMember; its
 * handlers reach the activity through this thread's listener field to post outcomes.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

/**
 * Fetch tab data background thread
 */
final class FetchTabDataThread extends Thread {
        final TabPageChangeListener listener;

        FetchTabDataThread(TabPageChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public final void run() {
            GasCardApi.queryMember(new FetchTabSuccessHandler(this),
                                  new FetchTabErrorHandler(this));
        }
    }
