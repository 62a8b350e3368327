/*
 * Full-screen picker listing the values of GasCardApi.provinceMap in a ListView, with taps handled
 * by CityItemClick. onCreate builds itemNames and the adapter from the same map, and the back
 * button only dismisses the dialog.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.ui.InterestAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Same as ProvinceDialog2 but reads GasCardApi.provinceMap; it reuses the province layout.
 */
public final class CityDialog extends Dialog {
    public static boolean initialized = false;
    private ListView itemList;
    private Button backButton;
    private Button completeButton;
    private Context context;
    private int selectedIndex;
    List itemNames = new ArrayList();
    private cn.com.belrilio.ui.InterestAdapter adapter;
    /**
     * Assigned in onCreate to the GasCardApi.provinceMap object itself, so it stays null until the
     * dialog is created.
     */
    public Map regionCodes;

    public CityDialog(Context context) {
        super(context, R.style.dialog_fullscreen);
        this.context = context;
        selectedIndex = 0;
    }
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.province);
        backButton = (Button) findViewById(R.id.back);
        itemList = (ListView) findViewById(R.id.order_list);
        completeButton = (Button) findViewById(R.id.complete);
        backButton.setOnClickListener(new CityBackClick(this));

        regionCodes = GasCardApi.provinceMap;
        for (Object key : regionCodes.keySet()) {
            String code = key.toString();
          // Values are cast to String and kept in keySet order; CityItemClick picks from this list
          // by the tapped row's position.
          itemNames.add((String) regionCodes.get(code));
        }
      adapter = new InterestAdapter(regionCodes, context);
      itemList.setAdapter(adapter);

      // Selection is forwarded by CityItemClick, which reads itemNames, so itemNames must be
      // filled before this listener can fire.
      itemList.setOnItemClickListener(new CityItemClick(this));

    }
}
