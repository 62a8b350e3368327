/*
 * Puts the picked ID type into the form, and fills the ID number with the member's stored one only
 * when the chosen type matches the stored type.
 */
package cn.com.belrilio.gasapp;

import android.content.DialogInterface;

import cn.com.belrilio.gascard.GasCardApi;

final class LoginPromptIdTypeItemClickListener implements DialogInterface.OnClickListener {

    final CityPickerClickListener master;
    
    private final String[] citys;

    LoginPromptIdTypeItemClickListener(CityPickerClickListener m, String[] c) {
        master = m;
        this.citys = c;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        master.activity.idTypeInput.setText(citys[which]);
        
        // endsWith would throw on a null argument, so a null stored type name falls through to
        // clearing the field; a match needs the entry to end with that name.
        if(GasCardApi.memberIdTypeName != null && citys[which].endsWith(GasCardApi.memberIdTypeName)){
            master.activity.idNoInput.setText(GasCardApi.memberIdNo);
        } else {
            master.activity.idNoInput.setText("");
        }
    }
}
