/*
 * Click listener that opens a ProvinceDialog2 on the inquiry dialog's context when the province
 * row is tapped.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class OpenProvinceDialogListener implements View.OnClickListener
{
    final ActivityInquiryDialog activityInquiryDialog;

    OpenProvinceDialogListener(ActivityInquiryDialog activityInquiryDialog)
    {
        this.activityInquiryDialog = activityInquiryDialog;
    }

    @Override
    public final void onClick(View v)
    {
        new ProvinceDialog2(activityInquiryDialog.context).show();
    }
}
