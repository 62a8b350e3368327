/*
 * Full-screen query form for marketing activities that holds the current filter choices and opens
 * a campaign list with them. onCreate inflates the layout, fills every view field, sets the
 * default dates and the "全部" keys, and attaches one listener per row. Those listeners open picker
 * dialogs or DatePickerDialogs. The static setters and static fields let picker dialogs write a
 * chosen label and its key back without holding a reference, so they need onCreate to have run
 * first. OpenCampaignListClickListener reads startDate and the static keys when the list is
 * opened.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.ui.InterestAdapter;
import cn.com.belrilio.ui.ProvinceAdapter;
import cn.com.belrilio.util.DateUtil;

import java.util.Calendar;
import java.util.Map;

public final class ActivityInquiryDialog extends Dialog {

	/**
	 * Set in onCreate, so it stays null until the first instance is created and then points at the
	 * latest one.
	 */
	public static ActivityInquiryDialog instance;
	public static ActivityInquiryDialog getInstance() {
		return instance;
	}

	/**
	 * Static, like the other views below, so the static setters can reach them; each is assigned
	 * only in onCreate.
	 */
	private static LinearLayout provinceLayout;
	
	private static LinearLayout channelLayout;

	private LinearLayout startTimeLayout;

	private LinearLayout endTimeLayout;

	private LinearLayout startCompleteLayout;
	
	private LinearLayout endCompleteLayout;

	private LinearLayout integralHistoryLayout;

	private LinearLayout activityLayout;

	private LinearLayout changeLayout;

	TextView  dateFromText;
	TextView  endDateFromText;
	TextView  startCompleteText;
	TextView  endCompleteText;

	private Button backButton;

	private static TextView nationText;
	
	private static TextView nationText2;

	private static TextView  activityStatesText;

	private static TextView  channelText;
	private static TextView  activityText;
	
	Context context;
	String startDate;
	static String nation;
	static String province;
	static String channel;
	static String status;
	/**
	 * Shared by the four date-picker listeners, each of which resets it to the current time before
	 * reading year, month and day.
	 */
	public static Calendar calendar = Calendar.getInstance();
	/**
	 * Shows the chosen label, stores its provinceMap key in nation, then copies nationText's
	 * layout height onto provinceLayout so the row keeps that height.
	 */
	public static void setNation(String value) {
		nationText.setText(value);
		nation= InterestAdapter.findKeyByValue(GasCardApi.provinceMap, value);
		ViewGroup.LayoutParams layoutParam = provinceLayout.getLayoutParams();
        layoutParam.height = nationText.getLayoutParams().height;
        provinceLayout.setLayoutParams(layoutParam);
	}
	/**
	 * The label shows every value of map joined in keySet iteration order, not only the chosen
	 * one; for values "A" and "B" it shows "AB", and an empty map gives "".
	 */
	public static void setProvince(Map map,String value){
		String result="";
		String key="";
		for (Object ir : map.keySet()) {
        	key= ir.toString();
        	result+=(String)map.get(key);
			
		}
		// Only the key whose value matches the chosen value is kept for the query.
		province= ProvinceAdapter.findKeyByValue(map, value);
		activityStatesText.setText(result);
	}
	public static void setChannel(Map map,String value){
		String result="";
		String key="";
		for (Object ir : map.keySet()) {
        	key= ir.toString();
        	result+=(String)map.get(key);
			
		}
		channel= ProvinceAdapter.findKeyByValue(map, value);
		channelText.setText(result);
	}
	public static void setStatus(Map map,String value){
		String result="";
		String key="";
		for (Object ir : map.keySet()) {
        	key= ir.toString();
        	result+=(String)map.get(key);
			
		}
		status= ProvinceAdapter.findKeyByValue(map, value);
		activityText.setText(result);
	}

	public ActivityInquiryDialog(Context context) {
		// The fullscreen style makes the dialog cover the screen.
		super(context, R.style.dialog_fullscreen);
		this.context=context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.marketingactivityinquiry);
		backButton = (Button)findViewById(R.id.back);
		
		// Published before the listeners are wired, so getInstance returns this dialog from then
		// on.
		instance = this;
		integralHistoryLayout = (LinearLayout)findViewById(R.id.integralhistorybtn);
		changeLayout = (LinearLayout)findViewById(R.id.change);
		startTimeLayout = (LinearLayout)findViewById(R.id.starttime);
		endTimeLayout = (LinearLayout)findViewById(R.id.endtime); 
		startCompleteLayout = (LinearLayout)findViewById(R.id.startcomple);
		endCompleteLayout = (LinearLayout)findViewById(R.id.endcomple); 
		activityText = (TextView)findViewById(R.id.activitytv);
		activityStatesText = (TextView)findViewById(R.id.activitystates);
		nationText = (TextView)findViewById(R.id.Nationtv);
		activityLayout = (LinearLayout)findViewById(R.id.activity);
		nationText2 = (TextView)findViewById(R.id.Nationtv2);
		channelText = (TextView)findViewById(R.id.channeltv);
		
		endDateFromText = (TextView)findViewById(R.id.endDateFrom);
		startCompleteText = (TextView)findViewById(R.id.startcomplete);
		endCompleteText = (TextView)findViewById(R.id.endcomplete);
		channelLayout = (LinearLayout)findViewById(R.id.channel);
		provinceLayout = (LinearLayout)findViewById(R.id.chooseprovince);
		
		dateFromText = (TextView) findViewById(R.id.dateFrom);
		// The start field defaults to DateUtil.getDateTwoYearsAgo, and the other three date fields
		// default to DateUtil.getCurrentDate.
		dateFromText.setText(DateUtil.getDateTwoYearsAgo());
		endDateFromText.setText(DateUtil.getCurrentDate());
		startCompleteText.setText(DateUtil.getCurrentDate());
		endCompleteText.setText(DateUtil.getCurrentDate());
		// Matches the text in dateFromText so the query and the display agree until a date is
		// picked.
		startDate = DateUtil.getDateTwoYearsAgo();
		// Each filter starts as the key mapped to "全部", looked up in the map named on its line.
		nation = InterestAdapter.findKeyByValue(GasCardApi.provinceMap, "全部");
		province = InterestAdapter.findKeyByValue(GasCardApi.activityStatusMap, "全部");
		channel = InterestAdapter.findKeyByValue(GasCardApi.channelMap, "全部");
		status = InterestAdapter.findKeyByValue(GasCardApi.behaviorTypeMap, "全部");
		
		activityStatesText.setText("全部");
		nationText.setText("全部");
		activityText.setText("全部");
		channelText.setText("全部");
		
		

		// The history row opens the campaign list with the current filters.
		integralHistoryLayout.setOnClickListener(new OpenCampaignListClickListener(this));

		channelLayout.setOnClickListener(new OpenChannelDialogListener(this));

		activityLayout.setOnClickListener(new OpenActivityDialogListener(this));

		backButton.setOnClickListener(new ActivityInquiryCloseListener(this));

		provinceLayout.setOnClickListener(new OpenProvinceDialogListener(this));

		// endTimeLayout opens the picker that writes endDateFromText, and startTimeLayout opens
		// the one that writes dateFromText and startDate.
		endTimeLayout.setOnClickListener(new StartDatePickerListener(this));
		endCompleteLayout.setOnClickListener(new EndDatePickerListener(this));
		startCompleteLayout.setOnClickListener(new StartCompleteDatePickerListener(this));
		startTimeLayout.setOnClickListener(new EndCompleteDatePickerListener(this));
		changeLayout.setOnClickListener(new OpenChangeDialogListener(this));

	}
	
}
