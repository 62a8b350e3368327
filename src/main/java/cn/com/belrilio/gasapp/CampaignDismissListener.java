/*
 * Click listener that dismisses its CampaignListDialog; the dialog attaches it to the back button
 * only when a network is available.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class CampaignDismissListener implements View.OnClickListener
{
    final CampaignListDialog campaignDialog;

    CampaignDismissListener(CampaignListDialog campaignDialog)
    {
        this.campaignDialog = campaignDialog;
    }

    @Override
    public final void onClick(View v)
    {
        campaignDialog.dismiss();
    }
}
