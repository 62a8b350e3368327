/*
 * Sends the tapped row's map value, taken from itemNames by position, to QueryDialog.setNation,
 * then closes the city dialog.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.AdapterView;

final class CityItemClick implements AdapterView.OnItemClickListener {
    final CityDialog dialog;

    CityItemClick(CityDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        String code = (String) dialog.itemNames.get(position);
        QueryDialog.setNation(code);
        dialog.dismiss();
    }

}
