package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class SubmitThread extends Thread {

    final SubmitClickListener4 clickListener;

    SubmitThread(SubmitClickListener4 paramSubmitClickListener) {
        super();
        this.clickListener = paramSubmitClickListener;
    }

    @Override
    public final void run() {
        // Sends the card id and time captured at click time. customerId is static and stays null
        // unless setCustomerId was called with a value.
        GasCardApi.createAppointment(new SubmitSuccessCallback4(this),new SubmitErrorCallback4(this),clickListener.dialog.cardId,AppointmentDialog.customerId,clickListener.dialog.selectedTime);
    }
}
