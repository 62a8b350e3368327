/*
 * Click listener for the agreement screen's back button that closes the ServiceAgreementDialog
 * passed to it.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ServiceAgreementCloseListener implements View.OnClickListener {
    
    final ServiceAgreementDialog dialog;
    
    ServiceAgreementCloseListener(ServiceAgreementDialog dialog){
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

}
