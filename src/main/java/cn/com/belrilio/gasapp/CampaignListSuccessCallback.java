/*
 * Success callback for the first-page request; it hands the result list to the dialog's handler as
 * what 300, where CampaignListHandler builds the list.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class CampaignListSuccessCallback implements ResultCallback
{
    final CampaignListThread thread;

    CampaignListSuccessCallback(CampaignListThread thread)
    {
        this.thread = thread;
    }

    @Override
    public final void onResult(Object result)
    {
        thread.campaignDialog.handler.sendMessage(thread.campaignDialog.handler.obtainMessage(300, result));
    }
}
