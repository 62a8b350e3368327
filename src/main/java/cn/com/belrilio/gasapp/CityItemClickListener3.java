package cn.com.belrilio.gasapp;

import android.content.DialogInterface;

import cn.com.belrilio.gascard.GasCardApi;

final class CityItemClickListener3 implements DialogInterface.OnClickListener {

    final CityPickerClickListener master;
    
    private final String[] citys;

    CityItemClickListener3(CityPickerClickListener m, String[] c) {
        master = m;
        this.citys = c;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        master.activity.provinceText.setText(citys[which]);
        
        // Keep the cached card status only when the chosen entry ends with the cached grade. Any
        // other choice clears the city field.
        if(GasCardApi.gradeCache != null && citys[which].endsWith(GasCardApi.gradeCache)){
            master.activity.cityText.setText(GasCardApi.cardStatus);
        } else {
            master.activity.cityText.setText("");
        }
    }
}
