/*
 * Full-screen dialog where the user picks a card, a start month and an end month for the fuel
 * consumption query. onCreate binds the views, fills in the card number from GasCardApi.cardNo and
 * attaches one listener to each control. The date listeners write startMonth, endMonth and the
 * shared pickedDate back into this dialog, and confirm sends the shown texts to the analysis
 * screen.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

import cn.com.belrilio.gascard.GasCardApi;

/** 油卡油耗消耗查询窗口 */
public final class QueryConditionDialog extends Dialog
{

	public QueryConditionDialog(final Context context)
	{
		super(context, R.style.dialog_fullscreen);
		this.context = context;
	}
	
	@Override
	protected final void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fuelconsumptionanalysis);
		// instance is set only here, so getInstance returns null until a dialog's onCreate has
		// run, and afterwards it returns the last dialog whose onCreate ran.
		instance = this;
		backButton = (Button)findViewById(R.id.back);
		confirmButton = (Button)findViewById(R.id.Confire);
		cardNoText = (TextView)findViewById(R.id.cardNo);
		nationLayout = (LinearLayout)findViewById(R.id.Nation);
		startTimeLayout = (LinearLayout)findViewById(R.id.start_time);
		endTimeLayout = (LinearLayout)findViewById(R.id.end_time);
		startTimeText = (TextView)findViewById(R.id.start_time_tv);
		endTimeText = (TextView)findViewById(R.id.end_time_tv);
		cardNoText.setText(GasCardApi.cardNo);
		// 确定
		confirmButton.setOnClickListener(new ConfirmClickListener3(this));
		// 取消
		backButton.setOnClickListener(new CancelClickListener7(this));
		nationLayout.setOnClickListener(new CardClickListener2(this));
		startTimeLayout.setOnClickListener(new StartDateClickListener5(this));
		// 结束
		endTimeLayout.setOnClickListener(new EndDateClickListener5(this));
	}
	
	/**
	 * Needs onCreate to have run, since cardNoText is bound there.
	 */
	protected final void setCardNo(String cardNo)
	{
		cardNoText.setText(cardNo);
	}
	
	public static QueryConditionDialog getInstance()
	{
		return instance;
	}
	
	private static QueryConditionDialog instance;
	private Button backButton;
	private Button confirmButton;
	Context context;
	TextView cardNoText;
	private LinearLayout nationLayout;
	private LinearLayout startTimeLayout;
	private LinearLayout endTimeLayout;
	String startMonth;
	String endMonth;
	 TextView startTimeText;
	TextView endTimeText;
	String pickedDate;
	/**
	 * Shared by both date click listeners, which reset it to the current time before reading from
	 * it.
	 */
	public static Calendar calendar = Calendar.getInstance();
}
