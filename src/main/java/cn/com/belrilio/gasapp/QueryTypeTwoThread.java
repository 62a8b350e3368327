/*
 * Worker thread that requests records of type "2" through queryYfpRecords, with results delivered
 * to the dialog's handler20. With the month input showing, it sends the month string and an empty
 * third argument; otherwise it sends the start and end dates. isDataLoaded is set before the call
 * and isRequesting after it returns.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class QueryTypeTwoThread extends Thread
{
  final YfpSearchMinxiDialog dialog;
  private final String code;
  private final String name;
  private final String startDate;
  private final String endDate;

  QueryTypeTwoThread(YfpSearchMinxiDialog dialog, String code, String name, String startDate, String endDate)
  {
    this.dialog = dialog;
    this.code = code;
    this.name = name;
    this.startDate = startDate;
    this.endDate = endDate;
  }

  @Override
  public final void run()
  {
    // 0 is View.VISIBLE, so the dialog's visible layout decides which query shape is used.
    if (this.dialog.monthLayout.getVisibility() == 0)
    {
      this.dialog.isDataLoaded = true;
      GasCardApi.queryYfpRecords(this.code, this.name, "", "2", this.dialog.handler20);
      this.dialog.isRequesting = true;
    }
    else
    {
      this.dialog.isDataLoaded = true;
      GasCardApi.queryYfpRecords(this.code, this.startDate, this.endDate, "2", this.dialog.handler20);
      this.dialog.isRequesting = true;
    }
  }
}
