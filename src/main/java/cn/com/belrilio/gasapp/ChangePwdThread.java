/*
 * Runs the password update off the main thread with the user name and password fixed at
 * construction; the outcome comes back only through the two callbacks, which post to the
 * activity's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class ChangePwdThread extends Thread {

    final MsgChangePwdActivity activity;

    private final String userName;
    private final String password;

    ChangePwdThread(MsgChangePwdActivity a, String user, String pwd) {
        activity = a;
        userName = user;
        password = pwd;
    }

    @Override
    public final void run() {
        GasCardApi.updatePassword(userName, password , new ChangePwdSuccessCallback(this), new ChangePwdErrorCallback(this));
    }
}
