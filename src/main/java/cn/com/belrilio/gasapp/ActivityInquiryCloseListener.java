/*
 * Click listener that closes the ActivityInquiryDialog it is built with; that dialog registers it
 * on its back button in onCreate.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ActivityInquiryCloseListener implements View.OnClickListener
{
    final ActivityInquiryDialog activityInquiryDialog;

    ActivityInquiryCloseListener(ActivityInquiryDialog activityInquiryDialog)
    {
        this.activityInquiryDialog = activityInquiryDialog;
    }

    @Override
    public final void onClick(View v)
    {
        activityInquiryDialog.dismiss();;
    }
}
