/*
 * Success callback for load-more requests; it posts the page as what 300, which
 * CampaignListHandler appends when a page is already shown.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class LoadMoreSuccessCallback implements ResultCallback
{
    final LoadMoreThread loadMoreThread;

    LoadMoreSuccessCallback(LoadMoreThread loadMoreThread)
    {
        this.loadMoreThread = loadMoreThread;
    }

    @Override
    public final void onResult(Object result)
    {
        loadMoreThread.loadMoreListener.campaignDialog.handler.sendMessage(loadMoreThread.loadMoreListener.campaignDialog.handler.obtainMessage(300, result));
    }
}
