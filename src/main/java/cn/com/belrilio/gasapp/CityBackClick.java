/*
 * Click listener that dismisses the CityDialog it holds; CityDialog sets it on its back button.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class CityBackClick implements View.OnClickListener {
    final CityDialog dialog;

    CityBackClick(CityDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
    
   

}
