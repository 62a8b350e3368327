/*
 * Click listener that opens a ChannelDialog on the inquiry dialog's context when the channel row
 * is tapped.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class OpenChannelDialogListener implements View.OnClickListener
{
    final ActivityInquiryDialog activityInquiryDialog;

    OpenChannelDialogListener(ActivityInquiryDialog activityInquiryDialog)
    {
        this.activityInquiryDialog = activityInquiryDialog;
    }

    @Override
    public final void onClick(View v)
    {
        new ChannelDialog(activityInquiryDialog.context).show();
    }
}
