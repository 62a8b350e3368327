package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class RequestThread extends Thread {
    private final String phone;
    final ActivationDialog owner;

    RequestThread(ActivationDialog owner, String phone) {
        this.owner = owner;
        this.phone = phone;
    }

    /**
     * Sends the phone given at construction off the UI thread. Results go to
     * ReplySuccessListener and MainCallbackForwarder.
     */
    public void run() {
        GasCardApi.sendPhoneVerification(phone, new ReplySuccessListener(this),
                new MainCallbackForwarder(this));
    }
}
