/*
 * Background thread that loads the card info list for owner.dialog.userId, read when run starts,
 * passing two callbacks that post the outcome back through that dialog's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class AppointmentSubmitThread extends Thread {

    final IssuerQueryClickListener owner;

    AppointmentSubmitThread(IssuerQueryClickListener paramBookingCardDialog) {
        super();
        this.owner = paramBookingCardDialog;
    }

    @Override
    public final void run() {
        GasCardApi.loadCardInfoList(new AppointmentSubmitSuccessCallback(this), new AppointmentSubmitErrorCallback(this), owner.dialog.userId);
    }
}
