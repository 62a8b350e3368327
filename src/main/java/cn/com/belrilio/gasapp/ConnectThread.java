/*
 * Runs GasCardApi.getAboutIntegral off the main thread for an AboutPointDialog. It passes success
 * and error callbacks built around this thread so they can reach the dialog.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class ConnectThread extends Thread {

    final AboutPointDialog owner;

    ConnectThread(AboutPointDialog aboutPointDialog) {
        owner = aboutPointDialog;
    }

    @Override
    public final void run() {
        GasCardApi.getAboutIntegral(new ForwardSuccessCallback(this),
                new EmptyApiCallback(this));
    }
}
