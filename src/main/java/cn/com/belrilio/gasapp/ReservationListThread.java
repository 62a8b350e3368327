/*
 * Runs the reservation order query off the UI thread, using the dialog's startTime, endTime and
 * pageNumber. The outcome goes back through the two callbacks to the dialog's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class ReservationListThread extends Thread
{
  final ReservationListDialog dialog;

  ReservationListThread(ReservationListDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void run()
  {
    ReservationListSuccessCallback successCallback = new ReservationListSuccessCallback(this);
    ResultMessenger failureCallback = new ResultMessenger(this);
    // The dates are read from the dialog when the thread runs, so they are the values it was built
    // with.
    GasCardApi.queryAppointmentOrders(successCallback, failureCallback, this.dialog.startTime, this.dialog.endTime, this.dialog.pageNumber);
  }
}
