/*
 * Full-screen picker listing the values of GasCardApi.provinceMap, with taps handled by
 * ProvinceItemClick, which sends the chosen name to whichever query dialogs are open. onCreate
 * builds itemNames and the adapter from the same map and wires the back button to dismiss the
 * dialog.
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

public final class ProvinceDialog2 extends Dialog {
    public static boolean initialized = false;
    private ListView itemList;
    private Button backButton;
    private Button completeButton;
    private Context context;
    private int selectedIndex;
    List itemNames = new ArrayList();
    private cn.com.belrilio.ui.InterestAdapter adapter;
    /**
     * Set in onCreate to the GasCardApi.provinceMap object itself, so it stays null before
     * creation.
     */
    public Map regionCodes;

    public ProvinceDialog2(Context context) {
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
        backButton.setOnClickListener(new ProvinceBackClick(this));

        regionCodes = GasCardApi.provinceMap;
        for (Object key : regionCodes.keySet()) {
            String code = key.toString();
          // Values are cast to String and kept in keySet order; ProvinceItemClick reads this list
          // by the tapped row's position.
          itemNames.add((String) regionCodes.get(code));
        }
      adapter = new InterestAdapter(regionCodes, context);
      itemList.setAdapter(adapter);

      itemList.setOnItemClickListener(new ProvinceItemClick(this));

    }
   


}
