/*
 * Error callback for the first point-record query. It sends what 1 with a string to the
 * IntegralGainRecordDialog's handler: the server message as given, or an exception turned into
 * text by ErrorMessages. The handler then shows the text and disables load-more.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;
import cn.com.belrilio.util.ErrorMessages;

final class GainRecordLoadErrorCallback implements ErrorCallback {
    final GainRecordLoadThread owner;

    GainRecordLoadErrorCallback(GainRecordLoadThread thread) {
        this.owner = thread;
    }

    @Override
    public final void onFailure(int code, String message) {
        this.owner.owner.handler.sendMessage(this.owner.owner.handler.obtainMessage(1, message));
    }

    @Override
    public final void onException(Exception exception) {
        this.owner.owner.handler.sendMessage(this.owner.owner.handler.obtainMessage(1, ErrorMessages.getErrorMessage(exception)));
    }
}
