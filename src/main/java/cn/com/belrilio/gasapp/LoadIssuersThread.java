/*
 * Runs GasCardApi.queryMemberInfo off the UI thread; both callbacks reach the dialog through this
 * thread's dialog field.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class LoadIssuersThread extends Thread {
    LoadIssuersThread(IssuerDialog issuerdialog) {
        dialog = issuerdialog;
    }

    @Override
    public final void run() {
        GasCardApi.queryMemberInfo(new LoadIssuersSuccessCallback(this), new LoadIssuersErrorCallback(this));
    }

    final  IssuerDialog dialog;
}
