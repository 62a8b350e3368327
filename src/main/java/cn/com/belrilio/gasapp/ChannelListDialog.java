/*
 * Full-screen channel picker built from GasCardApi.channelMap, using the same channel layout as
 * ChannelDialog but setting no title. onCreate fills channelCodes, channelNames and the adapter,
 * and ChannelListItemClick reads these at the tapped position. findKeyByValue maps a tapped
 * display name back to its channel code.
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ChannelListDialog extends Dialog {
	private ListView channelList;

	private Button backButton;
	private Context context;
	/**
	 * Display names in channelCodes.keySet() order, read by ChannelListItemClick at the tapped
	 * position.
	 */
	List channelNames = new ArrayList();

	cn.com.belrilio.ui.InterestAdapter adapter;
	Map channelCodes;
	/**
	 * Selected code-to-name pairs; nothing here clears the map, so repeated picks on one instance
	 * add up.
	 */
	Map selectedChannels = new HashMap();

	public ChannelListDialog(Context context) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.channel);
		backButton = (Button) findViewById(R.id.back);
		channelList = (ListView) findViewById(R.id.Interestlist);

		backButton.setOnClickListener(new ChannelListBackClick(this));

		channelCodes = GasCardApi.channelMap;
		for (Object key : channelCodes.keySet()) {
			String code = key.toString();
			// Values are cast to String, so a non-String value in the map throws
			// ClassCastException.
			channelNames.add((String) channelCodes.get(code));
		}
		adapter = new InterestAdapter(channelCodes, context);
		channelList.setAdapter(adapter);
		backButton = (Button) findViewById(R.id.back);
		backButton.setOnClickListener(new ChannelListCloseClick(this));

		channelList.setOnItemClickListener(new ChannelListItemClick(this));

	}

	/**
	 * Returns the String key of the last entry, in iteration order, whose non-null value equals
	 * the argument, or "" if none does; e.g. "Y" in {"a"->"X","b"->"Y"} yields "b".
	 */
	public static String findKeyByValue(Map maps, Object value) {
		String key = "";
		Iterator it = maps.entrySet().iterator();
		// 遍历方法找到key值
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			Object tempValue = entry.getValue();
			if (tempValue != null && tempValue.equals(value)) {
				key = (String) entry.getKey();
			}
		}
		return key;

	}

}
