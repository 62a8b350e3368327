/*
 * Click listener that opens a CampaignListDialog. The current startDate and the static nation,
 * status, province and channel keys are copied at click time, so later changes do not affect that
 * list.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class OpenCampaignListClickListener implements View.OnClickListener
{
    final ActivityInquiryDialog activityInquiryDialog;

    OpenCampaignListClickListener(ActivityInquiryDialog activityInquiryDialog)
    {
        this.activityInquiryDialog = activityInquiryDialog;
    }

    @Override
    public final void onClick(View v)
    {
        new CampaignListDialog(activityInquiryDialog.context,activityInquiryDialog.startDate,ActivityInquiryDialog.nation,ActivityInquiryDialog.status,ActivityInquiryDialog.province,ActivityInquiryDialog.channel).show();
    }
}
