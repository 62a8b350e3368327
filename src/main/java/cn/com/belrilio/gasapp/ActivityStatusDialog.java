/*
 * Full-screen dialog that lists the entries of GasCardApi.activityStatusMap under the title "活动状态"
 * (activity status). onCreate inflates the channel layout, copies the map's values into valueList,
 * gives the whole map to an InterestAdapter for the list, and wires the back button and item
 * clicks to listener objects that receive this dialog. findKeyByValue is a static reverse lookup
 * over any map.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.ui.InterestAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ActivityStatusDialog extends Dialog   {
	private TextView titleText;   

	InterestAdapter adapter;
	List  valueList=new ArrayList();
	Map  selectedMap=new HashMap();
	Map channelMap; 
	private Context context; 
	private Button backButton;
	private ListView listView;
	public ActivityStatusDialog(Context lContext) {
		super(lContext, R.style.dialog_fullscreen);
		this.context=lContext;
	}
	/**
	 * Scans every entry and returns the key of the last one whose non-null value equals value, or
	 * "" when none does; null values never match, and a matching non-String key throws
	 * ClassCastException.
	 */
	public static String findKeyByValue(Map map, Object value) {
		String key = "";
		Set<?> entrySet = map.entrySet();
		Iterator<?> it = entrySet.iterator();
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			Object valueObj = entry.getValue();
			if (valueObj != null && valueObj.equals(value)) {
				key = (String) entry.getKey();
			}
		}
		return key;
	}


	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.channel);
		backButton = (Button) findViewById(R.id.back);
		titleText = (TextView) findViewById(R.id.title);
		titleText.setText("活动状态");
		listView = (ListView) findViewById(R.id.Interestlist);  
		backButton.setOnClickListener(new StatusDialogDismissListener(this));
		channelMap=GasCardApi.activityStatusMap;	
		// Each value is cast to String, so a non-String value in the status map throws
		// ClassCastException here.
		for(Object e: channelMap.keySet()){
			String k=e.toString();
			valueList.add((String)channelMap.get(k));
			
		} 
		adapter=new InterestAdapter(channelMap,context);
		listView.setAdapter(adapter); 
		// A view keeps only one click listener, so this replaces the StatusDialogDismissListener
		// set above with DismissClickListener7.
		backButton = (Button) findViewById(R.id.back);
		backButton.setOnClickListener(new DismissClickListener7(this));
		listView.setOnItemClickListener(new AddressItemClickListener(this)); 
	}
	
}
