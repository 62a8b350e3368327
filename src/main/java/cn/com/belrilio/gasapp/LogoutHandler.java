/*
 * Handles message 1 by clearing GasCardApi's card list and then asking AppContext to exit the app;
 * other codes are ignored. It runs on the looper of the thread that created the PersonCenterDialog
 * holding it.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.AppContext;

final class LogoutHandler extends Handler {
	final PersonCenterDialog dialog;

    LogoutHandler(PersonCenterDialog aDialog) {
    	super();
    	dialog = aDialog;
    }

    public final void handleMessage(Message msg) {
        if (1 == msg.what) {
            GasCardApi.cardList.clear();
            AppContext.getInstance().exitApp();
        }
    }
}
