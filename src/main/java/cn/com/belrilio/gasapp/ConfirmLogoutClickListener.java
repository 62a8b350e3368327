/*
 * Confirms logout. It starts a thread whose runnable posts message 1 to the owner's handler, then
 * dismisses the confirmation dialog. The logout work itself runs in LogoutHandler.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

final class ConfirmLogoutClickListener implements View.OnClickListener {
	final PersonCenterDialog owner;
    private final Dialog dialog;

    ConfirmLogoutClickListener(PersonCenterDialog p, Dialog d) {
    	owner = p;
    	dialog = d;
    }
    
    @Override
    public final void onClick(View v) {
        new Thread(new ExitLogoutRunnable(this)).start();
        dialog.dismiss();
    }
}
