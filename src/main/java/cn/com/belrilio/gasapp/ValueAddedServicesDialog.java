/*
 * A full-screen dialog that lists value-added services, first for the entry named 全部 and then for
 * a province picked from a chooser. onCreate wires up the views, records whether the network is
 * available and starts ValueAddedServicesLoadThread. A click on the province row opens
 * createChooseDialog, whose item listener starts LoadCityThread. Both threads report to handler, a
 * ProvinceHandler that installs the returned list and hides the static progress layout.
 * findKeyByValue turns display names back into the keys the service call takes.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.ui.ValueAddedServiceAdapter;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.XListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ValueAddedServicesDialog extends Dialog {

    private Button backButton;
    private ListView moneyList;
    private View contentView;
    /**
     * Display names in the provinces map's key order; filled in onCreate, appended to on each
     * chooser pick, and read by position.
     */
    List selectedNames = new ArrayList();
    private RelativeLayout chooseProvinceLayout;
    TextView provinceText;
    /**
     * This is static so ProvinceHandler can hide it, and it holds the layout of the most recently
     * created dialog.
     */
    static RelativeLayout progressLayout;
    /**
     * A static reference to GasCardApi.provinceMap, which maps keys to display names; it is
     * refreshed in onCreate and before each chooser opens, and the load thread reads it.
     */
    public static Map provinces;
    Context context;
    /**
     * Sampled once in onCreate; the chooser's item listener uses this stored value.
     */
    static boolean hasNetwork;
    XListView listView;
    List items;
    ValueAddedServiceAdapter adapter;
    Handler handler = new ProvinceHandler(this);

    public ValueAddedServicesDialog(Context context) {
        super(context, R.style.dialog_fullscreen);
        this.context = context;
    }

    // Returns the last key mapped to the given value, or "" if none
    public static  String findKeyByValue(Map map,Object value)
    {
       // Null values never match, and the keys must be Strings or the cast below throws. Example:
       // {"01"→"全部", "02"→"北京"} looked up with "北京" gives "02".
       String result="";
        Iterator it=map.entrySet().iterator();
        while(it.hasNext())
        {
            java.util.Map.Entry entry=(java.util.Map.Entry)it.next();
            Object v = entry.getValue();
            if(v !=null&&v.equals(value))
            {
                result=(String)entry.getKey();
            }
        }
        return result;
    }

    /**
     * Builds, but does not show, a cancelable chooser listing the map's values; the caller shows
     * it, and the item listener dismisses it after a pick.
     */
    protected final Dialog createChooseDialog(String title, Map map) {
        LayoutInflater inflater = getLayoutInflater();
        contentView = inflater.inflate(R.layout.choose_money_dialog, null);
        Dialog dialog = new Dialog(context, R.style.loading_dialog);
        moneyList = (ListView) contentView.findViewById(R.id.money_List);
        TextView textView = (TextView) contentView.findViewById(R.id.choose);
        textView.setText(title);
        Resources r = context.getResources();
        MoneyListAdapter moneyAdapter = new MoneyListAdapter(this, map, context);
        moneyList.setAdapter(moneyAdapter);
        moneyList.setOnItemClickListener(new ProvinceItemClickListener2(this, map, dialog));
        dialog.setCancelable(true);
        // The content fills the dialog in both directions.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        dialog.setContentView(contentView, params);
        return dialog;
    }

    @Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.valueaddedservices);
		backButton = (Button) findViewById(R.id.back);
		provinceText = (TextView) findViewById(R.id.province);
        // The network state is read before any click listener exists, so every later check sees
        // this value.
        hasNetwork = NetworkUtils.isNetworkAvailable(context);
		listView = (XListView) findViewById(R.id.xListView);
		chooseProvinceLayout = (RelativeLayout) findViewById(R.id.chooseprovince);
		progressLayout = (RelativeLayout) findViewById(R.id.progress);
		// provinces must be set before the loop below and the load thread, both of which read it.
		provinces = GasCardApi.provinceMap;
        listView.setPullRefreshEnable(false);
        listView.setPullLoadEnable(false);

		// Fills selectedNames in key order, so its positions line up with the chooser rows.
		for (Object key : provinces.keySet()) {
			String k=key.toString();
			selectedNames.add(provinces.get(k));
		}
		// The first load also uses the '全部' entry, which ValueAddedServicesLoadThread looks up.
		provinceText.setText("全部");
		chooseProvinceLayout.setOnClickListener(new ProvinceClickListener2(this));
		// Without a network only the alert shows: no back listener is attached and nothing is
		// loaded.
		if(!hasNetwork){
            String message = context.getResources().getString(R.string.net_no);
            String btn = context.getResources().getString(R.string.btn_ok);
            AlertDialogs.showAlertForContext(context, message,btn);

        }else{
            backButton.setOnClickListener(new BackClickListener2(this));
            // The progress layout is shown before the thread starts and is hidden by
            // ProvinceHandler when any message arrives.
            progressLayout.setVisibility(RelativeLayout.VISIBLE);

            new ValueAddedServicesLoadThread(this).start();
        }

	}
}
