/*
 * Click listener that opens a BehaviorTypeDialog on the inquiry dialog's context when the change
 * row is tapped.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class OpenChangeDialogListener implements View.OnClickListener
{
	final ActivityInquiryDialog activityInquiryDialog;

	OpenChangeDialogListener(ActivityInquiryDialog activityInquiryDialog) {
		this.activityInquiryDialog = activityInquiryDialog;
	}

    @Override
    public final void onClick(View v)
    {
        new BehaviorTypeDialog(activityInquiryDialog.context).show(); 
    }
}
