/*
 * Click listener that opens a DatePickerDialog on today's date; the chosen date goes to
 * StartCompleteDateSetListener, which writes it into startCompleteText.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.view.View;

import cn.com.belrilio.util.ClickThrottle;

import java.util.Calendar;

final class StartCompleteDatePickerListener implements View.OnClickListener
{
    final ActivityInquiryDialog activityInquiryDialog;

    StartCompleteDatePickerListener(ActivityInquiryDialog activityInquiryDialog)
    {
        this.activityInquiryDialog = activityInquiryDialog;
    }

	@Override
	public void onClick(View v) {
		// A click too soon after the last one returns early, so no second picker opens.
		if (ClickThrottle.isClickTooSoon2s()){return;}
		//获取日历
		ActivityInquiryDialog.calendar.setTimeInMillis(System.currentTimeMillis());
		
		//获取当前年月日
		int year = ActivityInquiryDialog.calendar.get(Calendar.YEAR);
		int month = ActivityInquiryDialog.calendar.get(Calendar.MONTH);
		int day = ActivityInquiryDialog.calendar.get(Calendar.DAY_OF_MONTH);
		
		//弹出对话框, 显示当前年月日, 并注册一个OnDateSetListener
		new DatePickerDialog(activityInquiryDialog.context, new StartCompleteDateSetListener(this), year, month, day).show();
	}        
}
