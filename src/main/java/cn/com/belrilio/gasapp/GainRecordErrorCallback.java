/*
 * Error callback for load-more point-record queries. A server failure and an exception both reach
 * the IntegralGainRecordDialog's handler as what 1 with a string, the exception first converted by
 * ErrorMessages, so the handler only ever casts to String.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;
import cn.com.belrilio.util.ErrorMessages;

final class GainRecordErrorCallback implements ErrorCallback {
    final GainRecordLoadMoreThread owner;

    GainRecordErrorCallback(GainRecordLoadMoreThread thread) {
        this.owner = thread;
    }

    @Override
    public final void onFailure(int code, String message) {
        this.owner.owner.owner.handler.sendMessage(this.owner.owner.owner.handler.obtainMessage(1, message));
    }

    @Override
    public final void onException(Exception exception) {
        this.owner.owner.owner.handler.sendMessage(this.owner.owner.owner.handler.obtainMessage(1, ErrorMessages.getErrorMessage(exception)));
    }
}
