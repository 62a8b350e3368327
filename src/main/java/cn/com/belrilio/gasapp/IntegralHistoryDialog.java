/*
 * Full-screen form for querying integral gain records by province, channel, integral type and a
 * start and end date. The selections and their views are static, so picker dialogs can update the
 * form through static setters without a reference to it. onCreate must run first, or those setters
 * reach null views. Row clicks open the pickers. IntegralHistorySearchListener then reads the
 * three codes and the startDate and endDate strings to open IntegralGainRecordDialog.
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

public final class IntegralHistoryDialog extends Dialog {
	  static String provinceCode;
	  static String channelCode;
	  static String integralTypeCode;
	  /**
	   * Set in onCreate and not cleared on dismiss here. A non-null getCurrent therefore means
	   * onCreate ran at least once, not that the form is showing.
	   */
	  public static IntegralHistoryDialog current;
	  private Button backButton;
	  Context context;
	  private static LinearLayout channelLayout;
	  private LinearLayout changeLayout;
	  private LinearLayout searchLayout;
	  private LinearLayout startTimeLayout;
	  private LinearLayout endTimeLayout;
	  private static LinearLayout provinceLayout;
	  private static TextView channelText;
	  TextView startDateText;
	  TextView endDateText;
	  private static TextView integralTypeText;
	  private static TextView provinceText;
	  private TextView titleText;
	  String startDate;
	  String endDate;
	  
	  
	  public static IntegralHistoryDialog getCurrent()
	  {
	    return current;
	  }
	  
	  /**
	   * Shows the picked name and stores its code by reverse lookup in GasCardApi.provinceMap.
	   * Then the row's height is copied from provinceText's layout params.
	   */
	  public static void setProvince(String province)
	  {
	    provinceText.setText(province);
	    provinceCode = InterestAdapter.findKeyByValue(GasCardApi.provinceMap, province);
	    
	    ViewGroup.LayoutParams lp = provinceLayout.getLayoutParams();
	    lp.height = provinceText.getLayoutParams().height;
	    provinceLayout.setLayoutParams(lp);
	  }
	  
	  /**
	   * Joins every value of selectedMap in iteration order into one label, then looks that label
	   * up in selectedMap itself. With one entry {"01":"APP"}, the text is "APP" and the lookup is
	   * for "APP".
	   */
	  public static void setChannel(Map selectedMap)
	  {
	    String map = "";
	    for (Object key : selectedMap.keySet())
	    {
	      String v = key.toString();
	      map = map + (String)selectedMap.get(v);
	    }
	    channelText.setText(map);
	    channelCode = ProvinceAdapter.findKeyByValue(selectedMap, map);
	  }
	  
	  /**
	   * The label joins every value, but integralTypeCode ends as the last key iterated. With two
	   * entries in a HashMap, which key wins depends on its unspecified order.
	   */
	  public static void setIntegralType(Map selectedMap)
	  {
	    String map = "";
	    for (Object key : selectedMap.keySet())
	    {
	      String v = key.toString();
	      map = map + (String)selectedMap.get(v);
	      integralTypeCode = v;
	    }
	    integralTypeText.setText(map);
	  }
	  
	  /**
	   * Shared by both date pickers, which reset it to the current time before reading year, month
	   * and day.
	   */
	  public static Calendar calendar = Calendar.getInstance();
	  
	  public IntegralHistoryDialog(Context context)
	  {
	        super(context, R.style.dialog_fullscreen);
	    this.context = context;
	  }
	  
	  @Override
	  protected final void onCreate(Bundle savedInstanceState)
	  {
	        super.onCreate(savedInstanceState);
	        
	        setContentView(R.layout.integralhistory);
	        this.backButton = ((Button)findViewById(R.id.back));
	        current = this;
	        this.searchLayout = ((LinearLayout)findViewById(R.id.integralhistorybtn));
	        this.changeLayout = ((LinearLayout)findViewById(R.id.change));
	        this.startTimeLayout = ((LinearLayout)findViewById(R.id.start_time));
	        provinceText = (TextView)findViewById(R.id.Nationtv);
	        channelText = (TextView)findViewById(R.id.Nationtv2);
	        this.titleText = ((TextView)findViewById(R.id.title));
	        this.endTimeLayout = ((LinearLayout)findViewById(R.id.end_time));
	        this.titleText.setText("积分产生记录");
	        this.endDateText = ((TextView)findViewById(R.id.endDateFrom));
	        channelLayout = (LinearLayout)findViewById(R.id.change2);
	        provinceLayout = (LinearLayout)findViewById(R.id.chooseprovince);
	        this.startDateText = ((TextView)findViewById(R.id.dateFrom));
	        integralTypeText = (TextView)findViewById(R.id.intergratv);
	        this.startDateText.setText(DateUtil.getCurrentDate());
	        this.endDateText.setText(DateUtil.getCurrentDate());
	        // Both dates start as today's text, so a search without picking sends the same start
	        // and end date.
	        this.startDate = startDateText.getText().toString();
	        this.endDate = endDateText.getText().toString();
	        // Defaults are stored as codes by reverse lookup of the shown labels, so a search can
	        // run with no picks.
	        provinceCode = InterestAdapter.findKeyByValue(GasCardApi.provinceMap, "全部");
	        provinceText.setText("全部");
	        channelText.setText("APP");
	        integralTypeText.setText("消费积分");
	        channelCode = ProvinceAdapter.findKeyByValue(GasCardApi.channelMap, "APP");
	        integralTypeCode = ProvinceAdapter.findKeyByValue(GasCardApi.integralTypeMap, "消费积分");
	        
	        this.searchLayout.setOnClickListener(new IntegralHistorySearchListener(
	        		this));
	        // This row opens ChannelDialog2, whose list comes from integralTypeMap and whose taps
	        // call setIntegralType, not setChannel.
	        channelLayout.setOnClickListener(new OpenChannelListener(this));
	        this.backButton.setOnClickListener(new DismissListener2(this));
	        provinceLayout.setOnClickListener(new ChooseProvinceListener(this));
	        // The end-time row opens IntegralHistoryEndDatePickerListener, whose result is written to endDate.
	        this.endTimeLayout.setOnClickListener(new IntegralHistoryEndDatePickerListener(
	        		this));
	        // The start-time row opens IntegralHistoryStartDatePickerListener, whose result is written to
	        // startDate.
	        this.startTimeLayout.setOnClickListener(new IntegralHistoryStartDatePickerListener(
	        		this));
	        this.changeLayout.setOnClickListener(new IntegralChangeListener(this));
	  }
	}
