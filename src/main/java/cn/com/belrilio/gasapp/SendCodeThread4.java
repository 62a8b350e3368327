/*
 * Calls GasCardApi.sendBindingSms off the UI thread with the user id, the phone and the
 * selectedJson value current when run starts; callbacks report through the owning listener's
 * dialog.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class SendCodeThread4 extends Thread {
    SendCodeThread4(SendCodeClickListener2 sendcodeclicklistener, String phone) {
        owner = sendcodeclicklistener;
        this.phone = phone;
    }

    @Override
    public final void run() {
        GasCardApi.sendBindingSms(new SendCodeSuccessCallback3(this), new SendCodeErrorCallback3(this), owner.dialog.userId, phone, BatchBindingDialog.selectedJson);
    }

    private final String phone;
    final  SendCodeClickListener2 owner;
}
