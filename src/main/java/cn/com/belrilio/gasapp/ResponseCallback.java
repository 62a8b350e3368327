/*
 * Error callback that relays failures and exceptions to IntegrationAccountDialog's static handler
 * as messages.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class ResponseCallback implements ErrorCallback
{

    final IntegrationAccountLoadThread owner;



    ResponseCallback(IntegrationAccountLoadThread paramIntegrationAccountLoadThread)
    {
        this.owner = paramIntegrationAccountLoadThread;
    }



    @Override
    public final void onFailure(int code, String message)
    {
        // The failure code itself becomes the message what, with the text as obj.
        IntegrationAccountDialog.handler.sendMessage(IntegrationAccountDialog.handler.obtainMessage(
                code, message));

    }



    @Override
    public final void onException(Exception exception)
    {
        // Every exception is sent as what 2, with the exception object as obj.
        IntegrationAccountDialog.handler.sendMessage(IntegrationAccountDialog.handler.obtainMessage(
                2, exception));
    }

}
