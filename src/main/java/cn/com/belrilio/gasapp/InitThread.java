/*
 * Runs GasCardApi.queryCardMemberCards on a background thread for BeifujinQueryDialog.
 * InitSuccessCallback2 and InitErrorCallback2 post its outcome to handler2.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class InitThread extends Thread {

    final BeifujinQueryDialog owner;

    InitThread(BeifujinQueryDialog beifujinQueryDialog) {
        owner = beifujinQueryDialog;
    }

    @Override
    public final void run() {
        GasCardApi.queryCardMemberCards(new InitSuccessCallback2(this), new InitErrorCallback2(this));
    }
}
