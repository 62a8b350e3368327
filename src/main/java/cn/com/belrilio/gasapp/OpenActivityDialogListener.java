/*
 * Click listener that opens an ActivityStatusDialog on the inquiry dialog's context whenever the
 * activity row is tapped.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class OpenActivityDialogListener implements View.OnClickListener
{
    final ActivityInquiryDialog activityInquiryDialog;

    OpenActivityDialogListener(ActivityInquiryDialog activityInquiryDialog)
    {
        this.activityInquiryDialog = activityInquiryDialog;
    }

    @Override
    public final void onClick(View v)
    {
        new ActivityStatusDialog(activityInquiryDialog.context).show();
    }
}
