/*
 * Click listener that closes the AboutDialog it was built with, for any view that should dismiss
 * that dialog.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class DismissClickListener13 implements View.OnClickListener {
    
    final AboutDialog dialog;
    
    DismissClickListener13(AboutDialog dialog){
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

}
