/*
 * Keeps the dialog's orderState in step with the state spinner by storing the selected label,
 * which onClick later maps to a code.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.AdapterView;

final class OrderStateSelectListener implements AdapterView.OnItemSelectedListener{

    final WaterOrderQueryDialog dialog;
    
    OrderStateSelectListener(WaterOrderQueryDialog dialog){
        this.dialog = dialog;
    }
    
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
            long id) {
        // position indexes R.array.orderstate, so the array must match the spinner's entries.
        String[] orderStateArray = dialog.context.getResources().getStringArray(R.array.orderstate);
        dialog.orderState =  orderStateArray[position];        
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        dialog.orderState = "全部";
    }
}
