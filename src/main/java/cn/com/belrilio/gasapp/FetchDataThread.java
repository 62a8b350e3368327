/*
 * Background thread that runs GasCardApi.queryMember with handlers bound to this thread; those
 * handlers reach mainHandler through its activity field.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

/**
 * Fetch data background thread
 */
final class FetchDataThread extends Thread {
        final SHAActivity activity;

        FetchDataThread(SHAActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void run() {
            GasCardApi.queryMember(new FetchDataSuccessHandler(this),
                                  new FetchDataErrorHandler(this));
        }
    }
