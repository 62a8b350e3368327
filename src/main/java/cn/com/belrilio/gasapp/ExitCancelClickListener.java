/*
 * Closes the exit confirmation dialog when its negative button is tapped, leaving the
 * person-centre dialog and the app as they were.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

final class ExitCancelClickListener implements View.OnClickListener {
	final PersonCenterDialog owner;
    private final Dialog dialog;

    ExitCancelClickListener(PersonCenterDialog p, Dialog d) {
    	owner = p;
    	dialog = d;
    }
    
    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
