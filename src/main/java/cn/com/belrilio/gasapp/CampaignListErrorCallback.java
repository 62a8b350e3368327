/*
 * Error callback for the first-page request that posts to the dialog's handler: what 301 carries
 * the server's error text and what 302 carries the exception, so the toast is shown on the
 * handler's thread.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class CampaignListErrorCallback implements ErrorCallback
{
    final CampaignListThread thread;

    CampaignListErrorCallback(CampaignListThread thread)
    {
        this.thread = thread;
    }

    @Override
    public final void onFailure(int statusCode, String errMessage)
    {
        thread.campaignDialog.handler.sendMessage(thread.campaignDialog.handler.obtainMessage(301, errMessage));
    }

    @Override
    public final void onException(Exception e)
    {
        thread.campaignDialog.handler.sendMessage(thread.campaignDialog.handler.obtainMessage(302, e));
    }
}
