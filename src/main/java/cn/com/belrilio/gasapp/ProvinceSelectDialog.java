/*
 * Lists provinces as rows in a full-screen dialog and marks the current one. Each row returns its
 * code to SHAActivity through ProvinceRowClickListener. showProvinces writes into provinceList,
 * which onCreate assigns, so call it only after the dialog has been shown.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ProvinceSelectDialog
 * 
 * 省份选择
 */
public final class ProvinceSelectDialog extends Dialog{
    private LinearLayout provinceList;
    private Button backButton;

    public ProvinceSelectDialog(Context context) {
        super(context, R.style.dialog_fullscreen);
    }

    public final void showProvinces(String selected, SHAActivity shAActivity) {
        String[] provinceNames = shAActivity.provinceNames;
        String[] provinceCodes = shAActivity.provinceCodes;
        LayoutInflater layoutInflater = LayoutInflater.from(shAActivity);

        // provinceNames and provinceCodes are read as parallel arrays by index, so codes must be
        // at least as long as names.
        for (int i = 0; i < provinceNames.length; i++) {
            LinearLayout linear = (LinearLayout) layoutInflater.inflate(R.layout.province_row, null);
            this.provinceList.addView(linear);
            linear.setTag(provinceCodes[i]);

            // The match is on the name. For example, if selected is the third name, only the third
            // row gets the feature_point_cur image; a null selected matches no row.
            if (provinceNames[i].equals(selected)) {
                ImageView img = (ImageView) linear.findViewById(R.id.point_img);
                img.setImageResource(R.drawable.feature_point_cur);
            }

            // Every call adds rows again without clearing provinceList, so calling it twice
            // doubles the list.
            linear.setOnClickListener(new ProvinceRowClickListener(this, shAActivity));
            TextView txt_name = (TextView) linear.findViewById(R.id.txt_name);
            txt_name.setText(provinceNames[i]);
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selprovince);

        this.provinceList = (LinearLayout) this.findViewById(R.id.line);
        this.backButton = (Button) this.findViewById(R.id.back_btn);
        this.backButton.setOnClickListener(new ProvinceBackClickListener2(this));
    }
}
