/*
 * Click listener that dismisses the ProvinceDialog2 it holds; that dialog attaches it to its back
 * button.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ProvinceBackClick implements View.OnClickListener {
    final ProvinceDialog2 dialog;

    ProvinceBackClick(ProvinceDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
    
   

}
