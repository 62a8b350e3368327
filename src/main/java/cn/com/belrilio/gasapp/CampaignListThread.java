/*
 * Background thread that runs the first campaign search with the dialog's filters and current
 * pageIndex, and reports through CampaignListSuccessCallback and CampaignListErrorCallback.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class CampaignListThread extends Thread
{
    final CampaignListDialog campaignDialog;

    CampaignListThread(CampaignListDialog campaignDialog)
    {
        this.campaignDialog = campaignDialog;
    }

    @Override
    public final void run()
    {
    	GasCardApi.searchMarketActivities(campaignDialog.dateFrom,campaignDialog.nation,campaignDialog.pageIndex,campaignDialog.status,
    			campaignDialog.province,campaignDialog.channel, new CampaignListSuccessCallback(this), new CampaignListErrorCallback(this));
    }
}
