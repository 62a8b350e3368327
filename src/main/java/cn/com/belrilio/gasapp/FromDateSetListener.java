/*
 * Writes the picked year and month as year-month into monthFromEdit, and keeps the same string in
 * the static selectedCardNo; the day is ignored.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.belrilio.util.DateUtil;

final class FromDateSetListener
  implements DatePickerDialog.OnDateSetListener
{
  final FromDateClickListener clickListener;

  FromDateSetListener(FromDateClickListener clickListener)
  {
    this.clickListener = clickListener;
  }

  @Override
  public final void onDateSet(DatePicker picker, int year, int month, int day)
  {
    // DatePicker months are zero-based, so month index 2 becomes 3 before padding.
    YfpSearchMinxiDialog.selectedCardNo = new StringBuilder(String.valueOf(year)).append("-").append(DateUtil.padTwoDigits(month + 1)).toString();
    this.clickListener.dialog.monthFromEdit.setText(YfpSearchMinxiDialog.selectedCardNo);
  }
}
