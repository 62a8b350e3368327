/*
 * Full-screen dialog listing the provinces of GasCardApi.provinceMap for the user to check and
 * annotate. onCreate clears the static ProvinceAdapter.checkedProvinces, fills selectedNames with
 * the map's values in key order, and builds the adapter in the given mode. It then wires the back,
 * item and complete listeners, which read this dialog's fields. The item listeners store
 * per-province addresses through the "setting" preferences and editor kept here.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.ui.ProvinceAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ProvinceDialog extends Dialog {
    /**
     * Static, so it is shared across instances; the complete listener sets it true and this class
     * never resets it.
     */
    public static boolean selectionConfirmed = false;
    public Map provinces;
    private Button backButton;
    private Button completeButton;
    private ListView provinceList;
    ProvinceAdapter adapter;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    CheckBox checkBox;
    List selectedNames = new ArrayList();
    Context context;
    /**
     * The listeners branch only on the values 0 and 1.
     */
    int mode;

    public ProvinceDialog(Context context, int mode) {
        super(context, R.style.dialog_fullscreen);

        this.context = context;
        this.mode = mode;
    }

    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.provincialintegration);
        this.backButton = (Button) this.findViewById(R.id.back);
        this.preferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
        this.editor = this.preferences.edit();
        this.provinceList = (ListView) this.findViewById(R.id.order_list);
        this.completeButton = (Button) this.findViewById(R.id.complete);
        this.backButton.setOnClickListener(new ProvinceBackClickListener(this));
        // Clears the static map so checks from an earlier dialog do not carry into this one's
        // confirm step.
        ProvinceAdapter.checkedProvinces.clear();
        this.provinces = GasCardApi.provinceMap;
        Iterator iterator = this.provinces.keySet().iterator();

        while (iterator.hasNext()) {
            String s = iterator.next().toString();
            // Mode 1 item clicks index this list by row position, so its order must match the rows
            // the adapter shows.
            this.selectedNames.add(this.provinces.get(s));
        }

        this.adapter = new ProvinceAdapter(provinces, context, mode);
        this.provinceList.setAdapter(this.adapter);
        this.provinceList.setOnItemClickListener(new ProvinceItemClickListener(this));
        this.completeButton.setOnClickListener(new ProvinceCompleteClickListener(this));
    }
}
