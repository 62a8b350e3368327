/*
 * Background thread that repeats the campaign search with the dialog's filters and current
 * pageIndex, and reports through LoadMoreSuccessCallback and LoadMoreErrorCallback.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class LoadMoreThread extends Thread
{
    final CampaignLoadMoreListener loadMoreListener;

    LoadMoreThread(CampaignLoadMoreListener loadMoreListener)
    {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public final void run()
    {
        GasCardApi.searchMarketActivities(loadMoreListener.campaignDialog.dateFrom,loadMoreListener.campaignDialog.nation,loadMoreListener.campaignDialog.pageIndex,loadMoreListener.campaignDialog.status,
        		loadMoreListener.campaignDialog.province,loadMoreListener.campaignDialog.channel,
        		 new LoadMoreSuccessCallback(this), new LoadMoreErrorCallback(this));
       
    }
}
