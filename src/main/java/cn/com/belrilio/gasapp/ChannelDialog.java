/*
 * Full-screen channel picker built from GasCardApi.channelMap, with selection handled by
 * ChannelItemClick. onCreate fills channelCodes, channelNames and the adapter, and
 * ChannelItemClick reads these by the tapped row's position, so it relies on onCreate having run.
 * findKeyByValue turns a tapped display name back into its channel code.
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

/**
 * Full-screen list of channels from GasCardApi.channelMap; a tapped row is added to
 * selectedChannels and passed to whichever query dialog is open.
 */
public final class ChannelDialog extends Dialog {
	private ListView channelList;

	private TextView titleView;
	private Button backButton;
	private Context context;
	/**
	 * Channel display names, appended in channelCodes.keySet() order; ChannelItemClick reads a
	 * name from here by list position.
	 */
	List channelNames = new ArrayList();

	cn.com.belrilio.ui.InterestAdapter adapter;
	Map channelCodes;
	/**
	 * Code-to-name pairs picked in this dialog; nothing here clears it, so taps on the same
	 * instance add entries.
	 */
	Map selectedChannels = new HashMap();

	public ChannelDialog(Context context) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.channel);
		backButton = (Button) findViewById(R.id.back);
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText("渠道");
		channelList = (ListView) findViewById(R.id.Interestlist);

		backButton.setOnClickListener(new ChannelBackClick(this));

		// Only the reference is assigned, so channelCodes and GasCardApi.channelMap are the same
		// map object.
		channelCodes = GasCardApi.channelMap;
		for (Object key : channelCodes.keySet()) {
			String code = key.toString();
			// Each value is cast to String, so a non-String value in the map throws
			// ClassCastException here.
			channelNames.add((String) channelCodes.get(code));
		}
		adapter = new InterestAdapter(channelCodes, context);
		channelList.setAdapter(adapter);
		backButton = (Button) findViewById(R.id.back);
		backButton.setOnClickListener(new ChannelCloseClick(this));

		channelList.setOnItemClickListener(new ChannelItemClick(this));

	}

	/**
	 * Scans every entry, skips null values and keeps the key of the last entry whose value equals
	 * the argument, cast to String; e.g. {"a"->"X","b"->"Y"} with "Y" gives "b", and with "Z"
	 * gives "".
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
