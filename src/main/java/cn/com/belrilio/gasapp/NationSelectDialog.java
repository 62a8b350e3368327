/*
 * Full-screen dialog that lists nationalities from GasCardApi.nationalityMap through an
 * InterestAdapter and lets the user pick one. The map, adapter and selectedMap are package-visible
 * so NationItemClickListener can turn a tapped name back into its key and store it. onCreate must
 * run before any item click, since it sets nationMap and adapter.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.ui.InterestAdapter;

public final class NationSelectDialog extends Dialog {
	
	private Context context;
	private Button backButton;
	private ListView nationList;
	/**
	 * Static, so it outlives each dialog instance; it is set on every pick and not cleared in this
	 * class.
	 */
	public static boolean selectionMade = false;
	private List selectedNames = new ArrayList();

	Map selectedMap = new HashMap();
	InterestAdapter adapter;
	Map nationMap;

	public  NationSelectDialog(Context context) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
	}

	/**
	 * Scans all entries and keeps the key of the last one whose non-null value equals value, so
	 * with duplicate values the later entry in iteration order wins. It returns "" when nothing
	 * matches, and keys are cast to String.
	 */
	public static String findKeyByValue(Map map, Object value) {
		String key = "";
		Iterator iterator = map.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator
					.next();
			if ((entry.getValue() == null)
					|| (!entry.getValue().equals(value)))
				continue;
			key = (String) entry.getKey();

		}
		return key;
	}
	
	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nation);
		this.backButton = ((Button) findViewById(R.id.back));
		this.nationList = ((ListView) findViewById(R.id.Nationlist));
		this.backButton.setOnClickListener(new NationBackClickListener(this));

		// The shared map object is assigned directly, so the adapter and the reverse lookup in the
		// item listener see the same entries.
		this.nationMap = GasCardApi.nationalityMap;
		Iterator iterator = this.nationMap.keySet().iterator();
		while (iterator.hasNext()) {
			String key = iterator.next().toString();
			this.selectedNames.add((String) this.nationMap.get(key));
		}
		this.adapter = new InterestAdapter(this.nationMap, this.context);
		this.nationList.setAdapter(this.adapter);
		// The button is fetched again and given NationCancelClickListener, which replaces the
		// listener set above; both only dismiss.
		this.backButton = ((Button) findViewById(R.id.back));
		this.backButton.setOnClickListener(new NationCancelClickListener(this));
		this.nationList.setOnItemClickListener(new NationItemClickListener(this));
	}
}
