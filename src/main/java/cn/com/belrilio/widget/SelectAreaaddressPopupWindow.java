package cn.com.belrilio.widget;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import cn.com.belrilio.gasapp.AppointmentDialog;
import cn.com.belrilio.gasapp.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 省市区选择弹出窗体（预约办卡）。Offers every province of the bundled province file, with all its
 * cities and districts. Confirming hands the chosen text and province code to the current
 * AppointmentDialog. Like SelectaddressPopupWindow, handler gets what=3 when the data is loaded.
 */
public class SelectAreaaddressPopupWindow extends SelectaddressPopupWindow {

    public SelectAreaaddressPopupWindow(Context context, Handler handler) {
        // No province filter and no special city lists: every province keeps all its cities.
        super(context, allProvinceIds(context), new JSONObject(), handler);
    }

    /** Reads every PROVINCEID of the bundled province file; on failure the list is empty. */
    private static List allProvinceIds(Context context) {
        List ids = new ArrayList();
        try {
            InputStream input = context.getAssets().open("province_json.txt");
            byte[] buffer = new byte[input.available()];
            input.read(buffer);
            input.close();
            JSONArray provinces = new JSONArray(new String(buffer, "UTF-8").replaceAll("'", "\""));
            for (int i = 0; i < provinces.length(); i++) {
                ids.add(provinces.getJSONObject(i).optString("PROVINCEID"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ids;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm && AppointmentDialog.getCurrentInstance() != null) {
            // The address shows province, city and district joined; the province code is what the
            // appointment request sends.
            AppointmentDialog.setContactAddress(mCurrentProviceName + mCurrentCityName + mCurrentDistrictName);
            AppointmentDialog.setCustomerId(provincecodestr);
            dismiss();
        }
    }
}
