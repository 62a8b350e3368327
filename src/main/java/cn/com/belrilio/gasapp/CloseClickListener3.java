/*
 * Closes the water order query dialog on click; onCreate installs it on the back button.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class CloseClickListener3 implements View.OnClickListener {

    CloseClickListener3(WaterOrderQueryDialog dialog) {
       this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
       dialog.dismiss();
    }
    
    final WaterOrderQueryDialog dialog;   
}
