/*
 * Background thread that calls GasCardApi.updateMainCard with the static cardNo, which
 * ServerSyncClickListener sets before starting it, plus success and error handlers bound to this
 * thread.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

/**
 * Sync card number server request thread
 */
final class SyncRequestThread extends Thread {
        final ServerSyncClickListener listener;

        SyncRequestThread(ServerSyncClickListener listener) {
            this.listener = listener;
        }

        @Override
        public final void run() {
            GasCardApi.updateMainCard(GasCardApi.cardNo,
                    new SyncSuccessHandler(this),
                    new SyncErrorHandler(this));
        }
    }
