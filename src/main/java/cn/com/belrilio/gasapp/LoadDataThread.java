/*
 * Background thread that calls GasCardApi.queryCardMemberCards with LoadDataSuccessHandler and
 * LoadDataErrorHandler, which post each outcome to the activity's mainHandler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

/**
 * Load local data background thread
 */
final class LoadDataThread extends Thread {
        final SHAActivity activity;

        LoadDataThread(SHAActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void run() {
            GasCardApi.queryCardMemberCards(new LoadDataSuccessHandler(this),
                                    new LoadDataErrorHandler(this));
        }
    }
