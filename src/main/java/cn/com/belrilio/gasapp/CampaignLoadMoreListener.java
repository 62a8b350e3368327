/*
 * Load-more listener for the campaign list that starts a LoadMoreThread for the next page when a
 * network is available. Refresh does nothing.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.XListView;

final class CampaignLoadMoreListener implements XListView.IXListViewListener
{
    final CampaignListDialog campaignDialog;

    CampaignLoadMoreListener(CampaignListDialog campaignDialog)
    {
        this.campaignDialog = campaignDialog;
    }

    /**
     * Pull refresh is disabled in CampaignListDialog.onCreate, so this has nothing to do.
     */
    @Override
    public final void onRefresh()
    {
    }

    @Override
    public final void onLoadMore()
    {
    	// Without a network, an alert is shown, the footer stops loading and no request is made.
    	if (!NetworkUtils.isNetworkAvailable(campaignDialog.context)) {
			String msg = campaignDialog.context.getResources().getString(R.string.net_no);
			String btnCancel = campaignDialog.context.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(campaignDialog.context, msg, btnCancel);
			campaignDialog.listView.stopLoadMore();
			
		}else{
	        // The thread reads pageIndex when it runs, which the handler has already advanced
	        // after the previous response.
	        new LoadMoreThread(this).start();
		}
    }
}
