/*
 * Handles a tap in ProvinceDialog2 by passing the tapped row's value to each open query dialog,
 * then closing the picker.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.AdapterView;

final class ProvinceItemClick implements AdapterView.OnItemClickListener {
    final ProvinceDialog2 dialog;

    ProvinceItemClick(ProvinceDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // This is the map value held in itemNames at the tapped position, not a map key.
        String code = (String) dialog.itemNames.get(position);
        // The checks are independent, so if several of these dialogs are open, each receives the
        // same value; ActivityInquiryDialog takes it through setNation.
        if (IntegralHistoryDialog.getCurrent()!=null) {
            IntegralHistoryDialog.setProvince(code);
            
        }
        if (IntegralRecordDialog.getInstance() != null) {
            IntegralRecordDialog.selectProvince(code);
        }
        if (ActivityInquiryDialog.getInstance() != null) {
            ActivityInquiryDialog.setNation(code);
        }
        dialog.dismiss();
    }

}
