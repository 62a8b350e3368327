/*
 * Fills a full-screen list from GasCardApi.integralTypeMap through InterestAdapter once show
 * triggers onCreate. Only then are channels and adapter set. ChannelItemClickListener reads both,
 * together with selectedChannels, when a row is tapped.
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
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Lists GasCardApi.integralTypeMap. A tap reports the choice to whichever of IntegralHistoryDialog
 * and IntegralRecordDialog currently exist.
 */
public final class ChannelDialog2 extends Dialog
{
	  private Button backButton;
	  private Context context;
	  private TextView titleText;
	  private ListView list;
	  InterestAdapter adapter;
	  Map channels;
	  
	  /**
	   * Reverse lookup by linear scan. The key is overwritten on each entry whose non-null value
	   * equals val, so with duplicate values the last match in iteration order wins, and null
	   * values never match. Example: {"a":"X","b":"Y"} searched for "Y" gives "b".
	   */
	  public static String findKey(Map map, Object val)
	  {
	    String key = "";
	    for (Map.Entry element : (Set<Map.Entry>) map.entrySet()) {
	      Object value = element.getValue();
	      if ((value != null) && (value.equals(val))) {
	        key = (String)element.getKey();
	      }
	    }
	    return key;
	  }
	  
	  private List channelNames = new ArrayList();
	  Map selectedChannels = new HashMap();
	  
	  public ChannelDialog2(Context context)
	  {
	     super(context, R.style.dialog_fullscreen);
	    this.context = context;
	  }
	  
	  protected final void onCreate(Bundle savedInstanceState)
	  {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.channel);
	        this.backButton = ((Button)findViewById(R.id.back));
	        this.titleText = ((TextView)findViewById(R.id.title));
	
	        this.list = ((ListView)findViewById(R.id.Interestlist));
	        this.backButton.setOnClickListener(new ChannelBackListener(this));
	        this.titleText.setText("积分类型");
	        // channels refers to the shared map itself, so the adapter and findKey see the same
	        // entries.
	        channels = GasCardApi.integralTypeMap;
	        for (Object key : channels.keySet())
	        {
	          String v = key.toString();
	          channelNames.add((String)channels.get(v));
	        }
	        
	        this.adapter = new InterestAdapter(channels, context);
	
	        list.setAdapter(adapter);
	        // The second setOnClickListener replaces ChannelBackListener, so ChannelCloseListener
	        // is the one that runs.
	        backButton = (Button)findViewById(R.id.back);
	        backButton.setOnClickListener(new ChannelCloseListener(this));
	        list.setOnItemClickListener(new ChannelItemClickListener(this));
	  }
	}
