/*
 * Worker thread that asks GasCardApi whether dialog.phone is already used; its callbacks reach the
 * dialog through this handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class PhoneCheckThread extends Thread {
    final MemberInfoHandler handler;

    PhoneCheckThread(MemberInfoHandler handler) {
        this.handler = handler;
    }

    public void run() {
        GasCardApi.checkPhoneUsed(handler.dialog.phone, new PhoneCheckSuccessCallback(this),
                new PhoneCheckErrorCallback(this));
    }
}
