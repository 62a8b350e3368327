/*
 * Full-screen dialog that lists the behavior types held in GasCardApi.behaviorTypeMap and lets the
 * user pick one. onCreate copies the map's names into labels in key-iteration order, hands the map
 * to an InterestAdapter for the list, and wires the back button and row clicks to listener
 * classes. The fields adapter, labels, selected and typeNames are package-visible so
 * BehaviorItemClickListener can read the tapped row and write the choice.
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

public final class BehaviorTypeDialog extends Dialog {
	private Button backButton;
	InterestAdapter adapter;
	private Context context;
	/**
	 * Type names in the order the map's keys iterate; BehaviorItemClickListener indexes it by row
	 * position.
	 */
	List labels = new ArrayList();
	private ListView interestList;
	/**
	 * Maps each chosen type key to its name; this same map is passed to the query dialogs.
	 */
	Map selected = new HashMap();
	private TextView titleView;
	Map typeNames;

	public BehaviorTypeDialog(Context context) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
	}

	/**
	 * Scans every entry and keeps the key of the last non-null value equal to theValue, so with
	 * duplicate values the result depends on the map's iteration order; with no match the initial
	 * empty result is returned.
	 */
	public static String findKeyByValue(Map map, Object theValue) {
		String result = "";
		Iterator k = map.entrySet().iterator();
		while (k.hasNext()) {
			Map.Entry pairs = (Map.Entry) k.next();
			Object val = pairs.getValue();
			if (val != null && val.equals(theValue))
				result = (String) pairs.getKey();
		}
		return result;
	}

	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.channel);

		this.backButton = ((Button) findViewById(R.id.back));
		this.titleView = ((TextView) findViewById(R.id.title));
		this.titleView.setText("行为类型");
		this.interestList = ((ListView) findViewById(R.id.Interestlist));
		this.backButton.setOnClickListener(new BehaviorBackClickListener(this));
		// Holds a reference to the shared map itself, so later changes to
		// GasCardApi.behaviorTypeMap are visible here.
		this.typeNames = GasCardApi.behaviorTypeMap;
		Iterator iterator = typeNames.keySet().iterator();
		while (iterator.hasNext()) {
			String key = iterator.next().toString();
			String typeName = (String) this.typeNames.get(key);
			labels.add(typeName);
		}
		this.adapter = new InterestAdapter(this.typeNames, context);
		this.interestList.setAdapter(this.adapter);
		// Fetches the back button again and replaces the listener set above, so only
		// BehaviorCloseClickListener stays active.
		backButton = ((Button) findViewById(R.id.back));
		backButton
				.setOnClickListener(new BehaviorCloseClickListener(this));

        interestList.setOnItemClickListener(new BehaviorItemClickListener(this));
	}
}
