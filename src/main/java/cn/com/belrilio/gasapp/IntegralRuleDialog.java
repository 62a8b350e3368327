/*
 * Full-screen dialog for looking up points rules by province. onCreate copies the province names
 * out of GasCardApi.provinceMap, wires the back and province-choice listeners, and shows a fixed
 * title and a default province. It then either alerts that there is no network or starts a
 * CityFetchThread, whose results reach CityListHandler through handler. createDialog builds a
 * list-picker dialog over a given map, and findKeyByValue turns a chosen display value back into
 * its map key. The static fields are shared by all instances and overwritten by each onCreate.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.adapter.IntegralRuleAdapter;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.XListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

//积分规则
public final class IntegralRuleDialog extends Dialog {

	Context context;
	
	/**
	 * Refreshed on every onCreate; because it is static, every instance sees the most recent
	 * dialog's check.
	 */
	static boolean isNetworkAvailable;// 判断是否有网络
	
    List provinceNames = new ArrayList();
    List items;
	
	// 取得省份名称和code的对应表
	public static Map provinceMap;
	
	Handler handler = new CityListHandler(this);
	XListView resultList;
	IntegralRuleAdapter adapter;
	
	TextView provinceText;

	private View contentView;

	private Button backButton;
	private TextView titleText;

	private RelativeLayout provinceLayout;
	
	private ListView listView;

	public IntegralRuleDialog(Context context) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.integral_rule_main);
		backButton = (Button) findViewById(R.id.back);
		provinceText = (TextView) findViewById(R.id.province);
		resultList = (XListView) findViewById(R.id.xListView);
		resultList.setPullRefreshEnable(false);
		resultList.setPullLoadEnable(false);
		titleText = (TextView) findViewById(R.id.title);
		isNetworkAvailable = NetworkUtils.isNetworkAvailable(this.context);
		provinceLayout = (RelativeLayout) findViewById(R.id.chooseprovince);
        // 取得省份名称表，用来作显示和和code的转换
		
        provinceMap=GasCardApi.provinceMap;

        // Each value is fetched with key.toString(), so keys must equal their own string form;
        // names are added in the map's key iteration order.
        for(Object key : provinceMap.keySet()){
        	
        	provinceNames.add((String)provinceMap.get(key.toString()));
        }
        
		backButton.setOnClickListener(new DismissClickListener(IntegralRuleDialog.this));
		
		titleText.setText("积分规则查询");
		// The default province text is fixed here and does not come from provinceMap.
		provinceText.setText("北京");
		provinceLayout.setOnClickListener(new ProvinceClickListener(IntegralRuleDialog.this));
		// 网络判断
        if(!isNetworkAvailable){
        	  String toastTitle = context.getResources().getString(R.string.net_no);
	          String okString = context.getResources().getString(R.string.btn_ok);
	          AlertDialogs.showAlertForContext(context, toastTitle, okString);			
        
        }else{
        // 得到城市list表
       	 CityFetchThread newThread = new CityFetchThread(IntegralRuleDialog.this);
         newThread.start();
        }
	}

	
	// 根据值查找对应的键
	public static String findKeyByValue(Map map, Object value) {  
	    String key = "";  
	    // Scans every entry without stopping, so if several keys share the value, the last one in
	    // iteration order wins; null values are skipped, and no match returns the empty string.
	    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {  
	        Object temp = entry.getValue();  
	        if (temp != null && temp.equals(value)) {  
	            key = (String) entry.getKey();  
	        }
	   }  
	    return key;  
	}  

	// 生成选择对话框
	protected final Dialog createDialog(String dialogTitle, Map payMap) {
		// The inflated view and its ListView are stored in fields, so each call replaces those of
		// the previous picker.
		contentView = getLayoutInflater().inflate(R.layout.choose_money_dialog, null);
	
		Dialog dialog_choice = new Dialog(context,R.style.loading_dialog);
	    //获取ListView 对象
		listView = (ListView) contentView.findViewById(R.id.money_List);
		TextView tvChoice= (TextView) contentView.findViewById(R.id.choose);
		tvChoice.setText(dialogTitle);
		context.getResources();
		// 初始化对话框里的listview
		MoneyAdapter adapter = new MoneyAdapter(IntegralRuleDialog.this,payMap,context);
		
		listView.setAdapter(adapter); 
		// The click listener receives the same map and this new dialog so that a selection can be
		// resolved and the picker closed.
		listView.setOnItemClickListener(new CityItemClickListener(IntegralRuleDialog.this,payMap,dialog_choice));
		dialog_choice.setCancelable(true);
		dialog_choice.setContentView(contentView,new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		
     		
		return dialog_choice;
	}
}
