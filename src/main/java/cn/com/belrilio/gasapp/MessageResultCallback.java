/*
 * Result callback that forwards any result object to IntegrationAccountDialog's static handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class MessageResultCallback implements ResultCallback
{


    final IntegrationAccountLoadThread owner;



    MessageResultCallback(IntegrationAccountLoadThread paramIntegrationAccountLoadThread)
    {
        this.owner = paramIntegrationAccountLoadThread;
    }



    @Override
    public final void onResult(Object paramObject)
    {
        // Sent with what 1000 and the result as obj; the static handler must be non-null when the
        // result arrives.
        IntegrationAccountDialog.handler.sendMessage(IntegrationAccountDialog.handler.obtainMessage(
                1000, paramObject));
    }

}
